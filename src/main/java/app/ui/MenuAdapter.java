/*
 * Binds a menu list in which each row is inflated from menu_layout and gets the icon and title
 * found at the same index of two parallel arrays. MenuHolder looks up its views once when a row is
 * created, and onBindViewHolder refills them each time RecyclerView reuses that row for a new
 * position. The row count comes from images alone, so title must hold at least as many entries as
 * images.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.elrenia.fpc.MenuActivity;
import com.elrenia.fpc.R;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {

    public Activity activity;
    public int[] images;
    public String[] title;
    /**
     * Built once from the activity in the constructor and reused for every row created.
     */
    public LayoutInflater inflater;

    public MenuAdapter(MenuActivity menuActivity, int[] images, String[] title) {
        this.activity = menuActivity;
        this.images = images;
        this.title = title;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        // One position indexes both arrays, so they must stay aligned: position 3 shows images[3]
        // beside title[3].
        holder.img.setImageResource(images[position]);
        holder.txtTitle.setText(title[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout params from menu_layout apply.
        View view = inflater.inflate(R.layout.menu_layout, parent, false);
        final MenuHolder holder = new MenuHolder(view);
        return holder;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        public final ImageView img;
        public final TextView txtTitle;
        public final LinearLayout ll;

        public MenuHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_menu);
            txtTitle = itemView.findViewById(R.id.txt_menu);
            ll = itemView.findViewById(R.id.ll_menu);
        }
    }
}
