/*
 * Binds QuestionAnswer items into faq_layout rows through the shared BaseListAdapter.
 */
package app.ui;

import android.app.Activity;

import com.elrenia.fpc.R;

import app.ads.BaseListAdapter;
import app.binding.FaqItemViewHolder;
import app.model2.QuestionAnswer;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class FaqListAdapter extends BaseListAdapter<FaqItemViewHolder, QuestionAnswer> {

    /**
     * Holds the same list given to the superclass; onBindViewHolder reads each row's item from
     * here by position.
     */
    public ArrayList<QuestionAnswer> items2;

    public FaqListAdapter(Activity activity, ArrayList<QuestionAnswer> items2) {
        super(activity, items2, R.layout.faq_layout);
        this.items2 = items2;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListAdapter<FaqItemViewHolder, QuestionAnswer>.BindingViewHolder holder, int position) {
        holder.getBinding().bind(items2.get(position));
    }
}
