package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.QuestionAnswer;

/**
 * Typed holder for faq_layout rows, with the faq variable that FaqLayoutBinding binds.
 */
public abstract class FaqItemViewHolder extends ViewDataBinding {

    @Bindable
    public QuestionAnswer mFaq;

    public FaqItemViewHolder(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void bind(@Nullable QuestionAnswer faq);
}
