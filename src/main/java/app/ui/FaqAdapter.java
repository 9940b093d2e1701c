/*
 * RecyclerView adapter that shows FAQ rows from two parallel lists, questions and answers. Each
 * row is inflated from faq_layout. The view holder looks up its two text views once, and binding
 * copies the strings at the row's position into them.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.elrenia.fpc.FAQActivity;
import com.elrenia.fpc.R;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    public Activity activity;
    public ArrayList<String> questions;
    /**
     * Read at the same index as questions. It must be at least as long as questions, or
     * onBindViewHolder throws IndexOutOfBoundsException for the extra rows.
     */
    public ArrayList<String> answers;
    public LayoutInflater inflater;

    public FaqAdapter(FAQActivity faqActivity, ArrayList<String> questions, ArrayList<String> answers) {
        this.activity = faqActivity;
        this.questions = questions;
        this.answers = answers;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.faq_layout, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        holder.getQuestionView().setText(questions.get(position));
        holder.getAnswerView().setText(answers.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from questions alone; answers is not consulted here.
        return questions.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {

        public final TextView questionView;
        public final TextView answerView;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are found once per holder, so rebinding a recycled row avoids repeated
            // findViewById calls.
            questionView = itemView.findViewById(R.id.txt_question);
            answerView = itemView.findViewById(R.id.txt_answer);
        }

        public TextView getQuestionView() {
            return questionView;
        }

        public TextView getAnswerView() {
            return answerView;
        }
    }
}
