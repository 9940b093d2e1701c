/*
 * Gson model shared by most endpoints: success and message report the outcome, setting holds the
 * app settings, data a b_2 value, and the spin fields the spin prizes and today's spin counts. A
 * key missing from the JSON leaves its field null, or 0 for isSpin.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import d.c.a.b_2;

import java.util.List;

public class ApiResponse {
    @SerializedName("success")
    public Boolean success;

    @SerializedName("message")
    public String message;

    @SerializedName("setting")
    public AppSettings setting;

    //data
    @SerializedName("data")
    public b_2 data;

    //spin
    @SerializedName("spin")
    public List<SpinPrize> spin;

    // Link
    @SerializedName("link")
    public String link;


    @SerializedName("spin_msg")
    public String spinMessage;

    @SerializedName("is_spin")
    public int isSpin;

    @SerializedName("today_play_spin")
    public String todayPlaySpin;

    @SerializedName("today_lucky_spin")
    public String todayLuckySpin;

}
