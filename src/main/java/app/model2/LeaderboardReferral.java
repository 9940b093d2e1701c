/*
 * Gson-mapped referral leaderboard that holds the current toppers and last month's toppers, each
 * as a list of ReferralTopper entries with an id, a name and a referral count.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaderboardReferral implements Serializable {
    @SerializedName("toppers")
    public ArrayList<ReferralTopper> toppers = new ArrayList<>();
    @SerializedName("last_month_topper")
    public ArrayList<ReferralTopper> lastMonthTopper = new ArrayList<>();

    public class ReferralTopper{
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("referrals")
        public int referrals;
    }
}
