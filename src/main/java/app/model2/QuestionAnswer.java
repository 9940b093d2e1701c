/*
 * Gson-mapped pair of question text and answer text.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionAnswer implements Serializable {
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;
}
