/*
 * Gson-mapped spin slot with start and end times as longs, coin and spin amounts, an int status
 * and a boolean isPlayed flag.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpinSchedule implements Serializable {

    @SerializedName("start_time")
    public long  startTime;
    @SerializedName("end_time")
    public long  endTime;

    @SerializedName("coin")
    public int coin;
    @SerializedName("spin")
    public int spin;
    @SerializedName("status")
    public int status;
    @SerializedName("is_played")
    public boolean isPlayed;
}
