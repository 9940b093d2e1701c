package app.ui;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.elrenia.fpc.R;

import app.ads.BaseListAdapter;
import app.binding.WithdrawHistoryItemBinding;
import app.model2.CoinWithdrawal;

import java.util.ArrayList;

/**
 * Binds rows from withdrawals, the list passed to the constructor.
 */
public class WithdrawHistoryAdapter extends BaseListAdapter<WithdrawHistoryItemBinding, CoinWithdrawal> {
    public ArrayList<CoinWithdrawal> withdrawals;

    public WithdrawHistoryAdapter(Activity activity, ArrayList<CoinWithdrawal> items) {
        super(activity, items, R.layout.withdraw_historyitem_layout);
        this.withdrawals = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListAdapter<WithdrawHistoryItemBinding, CoinWithdrawal>.BindingViewHolder holder, int position) {
        // Reads the item at position from withdrawals, not from any list the base class keeps.
        holder.getBinding().setItem(withdrawals.get(position));
    }
}
