/*
 * Gson-mapped chat entry with a message, an optional reply and an int is_replied flag;
 * ChatReplyBinding hides the reply section when isReplied is 0.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessage implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("message")
    public String message;

    @SerializedName("message_replied")
    public String messageReplied;
    @SerializedName("is_replied")
    public int isReplied;
}
