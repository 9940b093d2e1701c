/*
 * Gson-mapped level number together with the users listed under the JSON key user.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LevelInfo implements Serializable {

    @SerializedName("level")
    public int level;

    /**
     * Unlike the leaderboard lists, this starts null, so callers must check for null when the
     * response has no user key.
     */
    @SerializedName("user")
    public ArrayList<LevelUser> users = null;

    public class LevelUser{
        @SerializedName("name")
        public String name;
        @SerializedName("wallet_coin")
        public int walletCoin;
    }
}
