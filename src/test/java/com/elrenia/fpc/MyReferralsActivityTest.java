/*
 * Checks the My Referrals screen, which pairs a strip of level tabs with a list of the users at
 * the chosen level. As seed-device-1, the first level lists Ravi and Meera. Tapping the second
 * level tab replaces them with Karan and marks only that tab as selected. A fresh device with no
 * referrals gets the empty view.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import apphost.AppHost;
import app.binding.ReferralLevelBinding;
import app.ui.LevelAdapter;

public class MyReferralsActivityTest extends AppTestBase {

    @Test
    public void theLevelStripShowsEachLevelsUsers() {
        AppHost.handToken("seed-device-1");
        AppHost.launchApp();
        runUntil(a -> a instanceof MainActivity);
        // The wait needs rows in the list, not just the screen, because the users arrive after it
        // opens.
        Activity referrals = openMenuItem(3, a -> a instanceof MyReferralsActivity
                && ((RecyclerView) a.findViewById(R.id.rvRecycler)).getChildCount() > 0);
        assertEquals(List.of("1st Level", "2nd Level"), AppHost.visibleTexts(referrals.findViewById(R.id.rvRecyclerlevel)));
        // Three texts make one row: rank, name and coins.
        assertEquals(List.of("1", "Ravi", "3100", "2", "Meera", "800"), AppHost.visibleTexts(referrals.findViewById(R.id.rvRecycler)));

        RecyclerView levels = referrals.findViewById(R.id.rvRecyclerlevel);
        // getChildAt(1) is the second laid-out tab, which here is the 2nd Level tab.
        ReferralLevelBinding second = DataBindingUtil.getBinding(levels.getChildAt(1));
        second.levelText.performClick();
        runUntil(a -> AppHost.visibleTexts(a.findViewById(R.id.rvRecycler)).contains("Karan"));
        assertEquals(List.of("1", "Karan", "150"), AppHost.visibleTexts(referrals.findViewById(R.id.rvRecycler)));
        // selectedPosition counts from zero, so 1 is the second level.
        assertEquals(1, ((LevelAdapter) levels.getAdapter()).selectedPosition);
        ReferralLevelBinding first = DataBindingUtil.getBinding(levels.findViewHolderForAdapterPosition(0).itemView);
        assertFalse("only the tapped level is marked", first.isSelected());
    }

    @Test
    public void noReferralsShowsTheEmptyView() {
        launchToHome();
        openMenuItem(3, a -> a instanceof MyReferralsActivity && a.findViewById(R.id.tvEmptyData).getVisibility() == View.VISIBLE);
        // With the empty view showing, the users list must have no rows laid out.
        assertEquals(0, ((RecyclerView) AppHost.current().findViewById(R.id.rvRecycler)).getChildCount());
    }
}
