/*
 * Gson-mapped pair of a coin count and an fb_id string.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FbCoinInfo implements Serializable {
    @SerializedName("coin")
    public int coin;

    @SerializedName("fb_id")
    public  String fbId;
}
