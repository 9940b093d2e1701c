package app.ui;

import com.elrenia.fpc.FAQActivity;

import com.google.gson.reflect.TypeToken;
import app.model2.QuestionAnswer;

import java.util.ArrayList;

/**
 * Keeps the FAQActivity it serves; all other behaviour comes from TypeToken.
 */
public class FaqTypeToken extends TypeToken<ArrayList<QuestionAnswer>>{
    public final FAQActivity faqActivity;

    public FaqTypeToken(FAQActivity faqActivity) {
        super();
        this.faqActivity = faqActivity;
    }
}
