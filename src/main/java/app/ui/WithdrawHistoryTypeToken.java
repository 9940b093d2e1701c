package app.ui;

import com.elrenia.fpc.WithdrawHistoryActivity;

import com.google.gson.reflect.TypeToken;
import app.model2.CoinWithdrawal;

import java.util.ArrayList;

/**
 * Keeps the WithdrawHistoryActivity it serves; all other behaviour comes from TypeToken.
 */
public class WithdrawHistoryTypeToken extends TypeToken<ArrayList<CoinWithdrawal>> {
    public final WithdrawHistoryActivity activity;

    public WithdrawHistoryTypeToken(WithdrawHistoryActivity activity) {
        super();
        this.activity = activity;
    }
}
