/*
 * Shows one tappable image tile per drawable id in imageIds in a RecyclerView. Each bind sets the
 * image, attaches a CategoryClickListener holding the tile's position, and plays a slide animation
 * on the first five tiles. The click listener reaches the activity through this adapter's activity
 * field.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.elrenia.fpc.MainActivity;
import com.elrenia.fpc.R;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    public int[] imageIds;
    public LayoutInflater inflater;
    public Activity activity;
    public RecyclerView recyclerView;

    public CategoryAdapter(MainActivity activity, int[] imageIds, RecyclerView recyclerView) {
        this.activity = activity;
        this.imageIds = imageIds;
        this.recyclerView = recyclerView;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.CategoryHolder holder, final int position) {
        CategoryHolder.getImageView(holder).setImageResource(imageIds[position]);
        // Animations are loaded fresh on every bind, so tiles never share an Animation instance.
        Animation anim1 = AnimationUtils.loadAnimation(activity, R.anim.right_left);
        Animation anim2 = AnimationUtils.loadAnimation(activity, R.anim.left_right);
        anim1.reset();
        anim2.reset();
        // A new listener per bind keeps the click tied to the position this holder now shows.
        CategoryHolder.getImageView(holder).setOnClickListener(new CategoryClickListener(this,position));
        // Even positions 0, 2 and 4 use right_left and odd positions 1 and 3 use left_right. Tiles
        // from position 5 on are bound without animation.
        if (position == 0) {
            CategoryHolder.getImageView(holder).startAnimation(anim1);
        }
        else if (position == 1) {
            CategoryHolder.getImageView(holder).startAnimation(anim2);
        }
        else if (position == 2) {
            CategoryHolder.getImageView(holder).startAnimation(anim1);
        }
        else if (position == 3) {
            CategoryHolder.getImageView(holder).startAnimation(anim2);
        }
        else if (position == 4) {
            CategoryHolder.getImageView(holder).startAnimation(anim1);
        }
    }

    private void reset(){

    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.category_layout, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    /**
     * Holds the tile's ImageView, looked up once per holder so binds avoid findViewById.
     */
    public static class CategoryHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_category);
        }

        public static ImageView getImageView(CategoryHolder holder) {
            return holder.imageView;
        }
    }
}
