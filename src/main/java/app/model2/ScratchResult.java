/*
 * Gson-mapped scratch outcome with success, coin and timer, the same fields as ScratchDetail
 * without the scratch id or total.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScratchResult {
    /**
     * Boxed, so the value is null when the key is missing; check it before unboxing.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("coin")
    @Expose
    public int coin;

    @SerializedName("timer")
    @Expose
    public String timer;

    public void setTimer(String str) {
        timer = str;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getTimer() {
        return timer;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
