package app.ui;

import com.elrenia.fpc.WithdrawHistoryActivity;

import d.e.f.c.a_2;
import app.model2.CoinWithdrawal;

import java.util.ArrayList;

/**
 * Keeps the WithdrawHistoryActivity it serves; all other behaviour comes from a_2.
 */
public class WithdrawHistoryLoader extends a_2<ArrayList<CoinWithdrawal>> {
    public final WithdrawHistoryActivity activity;

    public WithdrawHistoryLoader(WithdrawHistoryActivity activity) {
        super();
        this.activity = activity;
    }
}
