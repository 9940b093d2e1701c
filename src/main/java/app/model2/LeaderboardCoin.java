/*
 * Gson-mapped coin leaderboard that holds the current toppers and last month's toppers, each as a
 * list of CoinTopper entries with an id, a name and a wallet coin count.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaderboardCoin implements Serializable {
    @SerializedName("toppers")
    public ArrayList<CoinTopper> toppers = new ArrayList<>();
    @SerializedName("last_month_topper")
    public ArrayList<CoinTopper> lastMonthTopper = new ArrayList<>();

    public class CoinTopper{
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("wallet_coin")
        public int walletCoin;
    }
}
