/*
 * Gson-mapped scratch outcome with the scratch id, the running coin total, the coins won, a timer
 * string and a success flag, each exposed through a getter and a setter. Every field carries
 * @Expose, which only has an effect when Gson is built to exclude fields without it.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScratchDetail {

    @SerializedName("scratch_id")
    @Expose
    public String scratchId;

    @SerializedName("total_coin")
    @Expose
    public int totalCoin;

    @SerializedName("coin")
    @Expose
    public int coin;

    @SerializedName("timer")
    @Expose
    public String timer;

    /**
     * Boxed, so the value is null when the key is missing; unboxing getSuccess() to boolean
     * without a null check would throw.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;

    public void setScratchId(String str) {
        scratchId = str;
    }

    public String getScratchId() {
        return scratchId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getTimer() {
        return timer;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public int getCoin() {
        return coin;
    }

    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setTimer(String str) {
        timer = str;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
