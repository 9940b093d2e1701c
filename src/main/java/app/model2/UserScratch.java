/*
 * Gson-mapped per-user scratch state. When keys are missing it keeps the defaults of unpaid, one
 * chance and not completed, while scratchId and isWin stay null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserScratch implements Serializable {
    @SerializedName("is_paid")
    public int isPaid = 0;
    @SerializedName("chances")
    public int chances = 1;
    @SerializedName("is_completed")
    public int isCompleted = 0;
    @SerializedName("scratch_id")
    public Integer scratchId;
    @SerializedName("is_win")
    public Integer isWin;
}
