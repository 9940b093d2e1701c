package app.ui;

import com.elrenia.fpc.FAQActivity;

import d.e.f.c.a_2;
import app.model2.QuestionAnswer;

import java.util.ArrayList;

/**
 * Keeps the FAQActivity it serves; all other behaviour comes from a_2.
 */
public class FaqLoader extends a_2<ArrayList<QuestionAnswer>>{
    public final FAQActivity faqActivity;

    public FaqLoader(FAQActivity faqActivity) {
        super();
        this.faqActivity = faqActivity;
    }
}
