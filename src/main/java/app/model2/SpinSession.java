/*
 * Gson-mapped spin session with start and end longs, coin and spin counts, and isCompleted and
 * status kept as ints.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpinSession implements Serializable {

    @SerializedName("start")
    public long start;
    @SerializedName("end")
    public long end;

    @SerializedName("coin")
    public int coin;
    @SerializedName("spin")
    public int spin;

    @SerializedName("is_completed")
    public int isCompleted;
    @SerializedName("status")
    public int status;
}
