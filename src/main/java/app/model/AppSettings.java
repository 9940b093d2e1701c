/*
 * Gson-decoded settings block carried in ApiResponse.setting. It holds ad unit ids, coin rewards,
 * referral and withdrawal limits, and app version and maintenance flags. Because it is
 * Serializable it can be put into an Intent or Bundle.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class for the app settings present in an API response
 */
public class AppSettings implements Serializable {

    /**
     * Gson writes a JSON number sent for a String field like this one as its text, so walletCoin
     * and adsClickTime accept either form.
     */
    @SerializedName("wallet_coin")
    public String walletCoin;

    /**
     * For int fields Gson also accepts a numeric string, but other text makes decoding fail with a
     * JsonSyntaxException.
     */
    @SerializedName("ads_click")
    public int adsClick;

    @SerializedName("admob_banner_id")
    public String admobBannerId;

    @SerializedName("admob_interstitial_id")
    public String admobInterstitialId;

    @SerializedName("admob_interstitial_splash_id")
    public String admobInterstitialSplashId;

    @SerializedName("admob_reward_id")
    public String admobRewardId;

    @SerializedName("app_message")
    public String appMessage;

    @SerializedName("app_link")
    public String appLink;

    @SerializedName("ads_type")
    public String adsType;

    @SerializedName("show_reward_video")
    public String showRewardVideo;

    @SerializedName("is_blocked")
    public int isBlocked;

    @SerializedName("is_del")
    public int isDeleted;

    @SerializedName("ads_click_time")
    public String adsClickTime;

    @SerializedName("max_referral")
    public int maxReferral;

    @SerializedName("referral_coin")
    public int referralCoin;

    @SerializedName("refer_coin")
    public int referCoin;

    @SerializedName("today_refer")
    public int todayRefer;

    @SerializedName("today_spin")
    public int todaySpin;

    @SerializedName("withdrawn_amount")
    public int withdrawnAmount;

    @SerializedName("withdrawn_amount_paypal")
    public int withdrawnAmountPaypal;

    @SerializedName("withdrawn_amount_paytm")
    public int withdrawnAmountPaytm;

    @SerializedName("withdrawn_amount_rdc")
    public int withdrawnAmountRdc;

    @SerializedName("and_winspin")
    public int andWinSpin;

    @SerializedName("and_totalwinpoint")
    public int andTotalWinPoint;

    @SerializedName("app_version")
    public String appVersion;

    @SerializedName("is_undermaintenance")
    public int isUnderMaintenance;

    @SerializedName("fish_app_version")
    public int fishAppVersion;

    @SerializedName("fish_app_undermaintanance")
    public int fishAppUnderMaintenance;

    @SerializedName("check_root")
    public int checkRoot;

    @SerializedName("story_like_coin")
    public int storyLikeCoin;

    @SerializedName("story_share_coin")
    public int storyShareCoin;

    @SerializedName("ad_per_spin")
    public int adPerSpin;

    @SerializedName("unity_video_reward")
    public int unityVideoReward;

    @SerializedName("new_title")
    public String newTitle;

    @SerializedName("new_image")
    public String newImage;

    @SerializedName("facebook_native")
    public String facebookNative;

    @SerializedName("facebook_reward_video")
    public String facebookRewardVideo;

    @SerializedName("pay_with_lim")
    public int payWithLimit;

    @SerializedName("summary_flag")
    public int summaryFlag;

    /**
     * The implicit no-argument constructor lets Gson run these initialisers, so a missing key
     * keeps the default. An explicit JSON null overwrites the String defaults with null, but
     * leaves int defaults unchanged.
     */
    @SerializedName("no_of_rewarded_chance")
    public int noOfRewardedChance = 2;

    @SerializedName("sharing_text")
    public String sharingText = "Free Paytm Cash";

    @SerializedName("quiz_instruction")
    public String quizInstruction = "quizInstruction";

    @SerializedName("max_point_require")
    public int maxPointRequire = 500;

    @SerializedName("facebook_native_banner_id")
    public String facebookNativeBannerId;

    @SerializedName("facebook_interstitial_id")
    public String facebookInterstitialId;

    /**
     * Stays 0 unless the server sends a value, like every int field without an initialiser.
     */
    @SerializedName("paytm")
    public int paytm = 0;

    @SerializedName("admob_native")
    public String admobNative;

    @SerializedName("paypal")
    public int paypal = 0;

    /**
     * Declared boolean, so the JSON must carry true, false or a string; a number such as 0 or 1
     * here makes decoding fail.
     */
    @SerializedName("user_withdraw_limit")
    public boolean userWithdrawLimit = false;


}
