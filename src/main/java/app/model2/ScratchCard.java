/*
 * Gson-mapped scratch card definition: coin reward, chance count, option count, purchase terms,
 * win level, active flag, timestamps, and the user's own progress. Flags such as isPurchasable and
 * isActive are ints, not booleans, and the timestamps stay strings.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScratchCard implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("coin")
    public int coin;

    @SerializedName("chance")
    public int chance;
    @SerializedName("no_of_option")
    public int noOfOption;

    @SerializedName("is_purchasable")
    public int isPurchasable;
    @SerializedName("purchase_coin")
    public int purchaseCoin;

    @SerializedName("purchase_chance")
    public int purchaseChance;
    @SerializedName("win_level")
    public int winLevel;

    @SerializedName("is_active")
    public int isActive;
    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("deleted_at")
    public String deletedAt;

    /**
     * Starts as a default UserScratch, which is unpaid, not completed and has one chance, so it is
     * non-null when the response has no user_scratch key.
     */
    @SerializedName("user_scratch")
    public UserScratch userScratch = new UserScratch();
}
