/*
 * Serializable Gson model of one entry in ApiResponse.spin, with a limit, a type, an ads value and
 * a coin amount, each behind a getter and setter. The Integer fields are null when their keys are
 * missing.
 */
package app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SpinPrize implements Serializable {

    @SerializedName("limit")
    public Integer limit;

    @SerializedName("type")
    public String type;

    @SerializedName("ads")
    public String ads;

    @SerializedName("coin")
    public Integer coin;

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getLimit() {
        return limit;
    }

    public String getType() {
        return type;
    }

    public String getAds() {
        return ads;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public Integer getCoin() {
        return coin;
    }
}
