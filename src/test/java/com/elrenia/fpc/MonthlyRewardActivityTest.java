/*
 * Checks the toppers and winners tabs of the monthly reward screen. The first test launches as
 * seed-device-1: it expects Asha's row in the highlight colour and Ravi's row without it, and only
 * Asha among the winners. The second test clears seed-device-3's referrer before the launch, so
 * the winners tab shows the empty view in place of its list. highlighted reads the rows that are
 * laid out through their data bindings.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import apphost.AppHost;
import app.binding.MonthlyRewardLayoutBinding;

public class MonthlyRewardActivityTest extends AppTestBase {

    @Test
    public void toppersAndWinnersTabsShowTheReferrersWithOwnRowHighlighted() {
        // openAs hands over the seed device's token before launching, so the app logs in as that
        // seeded user.
        openAs("seed-device-1");
        Activity monthly = click(R.id.img_monthly, a -> a instanceof MonthlyRewardActivity
                && a.findViewById(R.id.rvTopUser).getVisibility() == View.VISIBLE);
        List<String> toppers = AppHost.visibleTexts(monthly.findViewById(R.id.rvTopUser));
        assertTrue(toppers.toString(), toppers.contains("Asha") && toppers.contains("Ravi"));
        assertTrue(highlighted(monthly.findViewById(R.id.rvTopUser), "Asha"));
        assertFalse(highlighted(monthly.findViewById(R.id.rvTopUser), "Ravi"));

        click(R.id.btn_winner_unclick, a -> a.findViewById(R.id.rvWinner).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, monthly.findViewById(R.id.rvTopUser).getVisibility());
        List<String> winners = AppHost.visibleTexts(monthly.findViewById(R.id.rvWinner));
        assertTrue(winners.toString(), winners.contains("Asha") && !winners.contains("Ravi"));
        click(R.id.btn_back, a -> a instanceof MainActivity);
    }

    @Test
    public void aTabWithNoOneShowsTheEmptyView() {
        // This is set on the server before the app loads anything, so the winners tab has no
        // entries to show.
        server.user("seed-device-3").referredBy = 0;
        launchToHome();
        Activity monthly = click(R.id.img_monthly, a -> a instanceof MonthlyRewardActivity
                && a.findViewById(R.id.rvTopUser).getVisibility() == View.VISIBLE);
        click(R.id.btn_winner_unclick, a -> a.findViewById(R.id.tvEmptyData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, monthly.findViewById(R.id.rvWinner).getVisibility());
        // Going back to the toppers tab hides the empty view again.
        click(R.id.btn_users_unclick, a -> a.findViewById(R.id.rvTopUser).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, monthly.findViewById(R.id.tvEmptyData).getVisibility());
    }

    private void openAs(String device) {
        AppHost.handToken(device);
        AppHost.launchApp();
        runUntil(a -> a instanceof MainActivity);
    }

    /** Whether the row that shows this name has the highlight colour. */
    private static boolean highlighted(RecyclerView list, String name) {
        // Only the children that are laid out are scanned, so a name that has scrolled out of view
        // ends in the not-listed error.
        for (int i = 0; i < list.getChildCount(); i++) {
            MonthlyRewardLayoutBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (name.contentEquals(row.nameText.getText())) {
                // The row's background must be a ColorDrawable; its colour is compared with
                // bind_highlight as resolved by the list's context.
                return ((ColorDrawable) row.rankLayout.getBackground()).getColor()
                        == list.getContext().getColor(R.color.bind_highlight);
            }
        }
        // Reached when no laid-out row shows the name.
        throw new AssertionError(name + " not listed");
    }
}
