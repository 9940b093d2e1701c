/*
 * Checks the leaderboard's two tabs. With this device's server coins raised to 4000, the users tab
 * ranks it second between two seeded users. The winners tab shows its own ranking. Each tab button
 * hides the other tab's list, and back returns to the menu.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import android.view.View;

import org.junit.Test;

import java.util.List;

import apphost.AppHost;

public class LeaderboardActivityTest extends AppTestBase {

    @Test
    public void usersAndWinnersTabsRankByCoins() {
        launchToHome();
        server.user(DEVICE).coin = 4000;
        Activity board = openMenuItem(2, a -> a instanceof LeaderboardActivity
                && a.findViewById(R.id.rvTopUser).getVisibility() == View.VISIBLE);
        List<String> users = AppHost.visibleTexts(board.findViewById(R.id.rvTopUser));
        // Each row reads as rank, name and coins, so three texts make one row. Only the first
        // three rows are compared.
        assertEquals(List.of("1", "Asha", "5200", "2", server.user(DEVICE).name, "4000", "3", "Ravi", "3100"), users.subList(0, 9));

        click(R.id.btn_winner_unclick, a -> a.findViewById(R.id.rvWinner).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, board.findViewById(R.id.rvTopUser).getVisibility());
        assertEquals(List.of("1", "Ravi", "4500", "2", "Asha", "3000", "3", "Meera", "1200"),
                AppHost.visibleTexts(board.findViewById(R.id.rvWinner)));
        // Switching back must hide the winners list again, so only one list is visible at a time.
        click(R.id.btn_users_unclick, a -> a.findViewById(R.id.rvTopUser).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, board.findViewById(R.id.rvWinner).getVisibility());
        click(R.id.btn_back, a -> a instanceof MenuActivity);
    }
}
