/*
 * RecyclerView adapter with one row per scratch item. Each row is inflated from row_scretch_list
 * and its two text views are filled from the item's coin value and title. The list is stored as
 * given without a copy, so later changes show only once the caller notifies the adapter; an empty
 * list shows no rows.
 */
package app.scratch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.elrenia.fpc.R;

import java.util.List;

import app.model.ScratchListResponse;

public class ScratchListAdapter extends RecyclerView.Adapter<ScratchListAdapter.ViewHolder> {

    public Context context;
    public List<ScratchListResponse.ScratchItem> items;


    public ScratchListAdapter(Context context, List<ScratchListResponse.ScratchItem> items) {

        this.context = context;
        this.items = items;

    }

    /**
     * Looks up both text views once per inflated row, so binding avoids repeated findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView diamondsView, titleView;

        public ViewHolder(View view) {
            super(view);
            diamondsView = view.findViewById(R.id.txt_diamonds);
            titleView = view.findViewById(R.id.txt_title);
        }
    }

    @NonNull
    @Override
    public ScratchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_scretch_list, parent, false);
        return new ScratchListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScratchListAdapter.ViewHolder holder, int position) {

        // String.valueOf turns the coin value into display text, so 25 becomes "25".
        holder.diamondsView.setText(String.valueOf(items.get(position).getCoin()));
        holder.titleView.setText(items.get(position).getTitle());


    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
