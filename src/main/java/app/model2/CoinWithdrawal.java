/*
 * Gson-mapped record of one coin withdrawal; its amount, payment type, status and creation time
 * all stay raw strings with no parsing.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoinWithdrawal implements Serializable {

    @SerializedName("coin_amount")
    public String coinAmount;
    @SerializedName("payment_type")
    public String paymentType;
    @SerializedName("status")
    public String status;
    @SerializedName("created_at")
    public String createdAt;
}
