/*
 * Gson-mapped user profile with identity, contact and referral details, wallet balances and
 * account flags. The wallet amounts, isVerify and isRegister arrive as strings, so any arithmetic
 * or boolean test on them needs parsing first.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("fb_id")
    public String fbId;
    @SerializedName("email")
    public String email;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("referral_code")
    public String referralCode;
    @SerializedName("contact")
    public String contact;
    @SerializedName("wallet_coin")
    public String walletCoin;
    @SerializedName("wallet_spin")
    public String walletSpin;
    @SerializedName("wallet_point_spin")
    public String walletPointSpin;
    @SerializedName("winmap")
    public String winmap;
    @SerializedName("is_verify")
    public String isVerify;

    /**
     * The JSON key must be spelled is_ratted exactly, and the field keeps 0 when the key is
     * missing.
     */
    @SerializedName("is_ratted")
    public int isRatted = 0;

    @SerializedName("is_register")
    public String isRegister;
    @SerializedName("profile_picture")
    public String profilePicture;
    /**
     * Boxed, and its key is the camel-case isNewDay rather than snake case, so the field stays
     * null when that exact key is missing.
     */
    @SerializedName("isNewDay")
    public Boolean isNewDay;
    /**
     * Defaults to an empty string rather than null when the response has no token.
     */
    @SerializedName("token")
    public String token = "";
}
