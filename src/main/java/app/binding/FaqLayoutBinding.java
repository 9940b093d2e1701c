/*
 * Fills a FAQ row from a QuestionAnswer. bind, or setVariable with id 11, stores the item and
 * marks it dirty, and the next executeBindings copies its question and answer into the two text
 * views. The dirty mask lets a pass skip the views when neither a new item nor a full refresh is
 * pending. The constructor ends with invalidateAll, so the first pass writes both views even
 * before any item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.QuestionAnswer;

/**
 * Shows a QuestionAnswer's question and answer. A null faq, question or answer shows as empty
 * text.
 */
public class FaqLayoutBinding extends FaqItemViewHolder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView answerText;
    // bit 0: faq changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FaqLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: root 0, question 1, answer 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FaqLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the binding marker mapBindings used to find that
        // view.
        this.rootLayout.setTag(null);
        this.questionText = (TextView) bindings[1];
        this.questionText.setTag(null);
        this.answerText = (TextView) bindings[2];
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 11: faq
        if (11 == variableId) {
            // The cast throws ClassCastException for a non-QuestionAnswer value. null is accepted
            // and later clears both texts.
            bind((QuestionAnswer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bind(@Nullable QuestionAnswer Faq) {
        // The item is stored before the flag is raised under the lock, so a pass that sees the
        // flag also reads the new item.
        this.mFaq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionAnswer faq = mFaq;
        java.lang.String faqQuestion = null;
        java.lang.String faqAnswer = null;

        // 0x3 covers a new faq (0x1) or a full refresh (0x2). For example, flags 0x2 right after
        // construction with no faq write "" to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (faq != null) {
                // read faq.question, faq.answer
                faqQuestion = faq.question;
                faqAnswer = faq.answer;
            }
            // read (faq.question == null) ? "" : faq.question
            faqQuestion = faqQuestion == null ? "" : faqQuestion;
            // read (faq.answer == null) ? "" : faq.answer
            faqAnswer = faqAnswer == null ? "" : faqAnswer;

            // Both views are written in the same pass, so replacing the item never leaves an old
            // answer under a new question.
            TextViewBindingAdapter.setText(this.questionText, faqQuestion);
            TextViewBindingAdapter.setText(this.answerText, faqAnswer);
        }
    }
}
