package com.obvarex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import luckywheel.SlotOrderGenerator;

/**
 * The Play Spin wheel: the number wheel with no number to choose. Slot n (1-based) pays
 * levelCosts[n - 1] coins. A level's win array plans its 10 spins: key index % 10 holds the
 * 0-based slot that spin lands on, and the planned coins stay within the level's budget. A forced
 * spin (isLive_1) lands on the slot given to set_coin_pos instead.
 */
public class LuckyWheel extends LuckyWheelNumber {

    public int coinPos = 1;

    public LuckyWheel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPointWheel();
    }

    public LuckyWheel(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPointWheel();
    }

    private void initPointWheel() {
        levelCosts = new int[]{1, 2, 3, 5, 6, 7, 9, 10, 100, 500};
        // Replaces the number wheel's start click.
        startButton.setOnClickListener(v -> {
            if (outOfSpin && isLive) {
                outOfSpinListener.onOutOfSpin();
                return;
            }
            int index = startListener.resolveIndex(isLive);
            if (index < 0) {
                startButton.setClickable(true);
                return;
            }
            if (index / 10 != currentLvl) {
                winArray = levelChangeListener.getSparseArray(index / 10);
                currentLvl = index / 10;
            }
            int slot = isLive_1 ? coinPos : winArray.get(index % 10) + 1;
            startSpin(slot, levelCosts[slot - 1]);
            // Disabled until the wheel stops; the stop listener turns it back on.
            startButton.setClickable(false);
        });
    }

    /**
     * pos is the 1-based slot the next forced spin lands on.
     */
    public void set_coin_pos(int pos) {
        coinPos = pos;
    }

    /**
     * Levels 0 to 2 get a budget of 100 coins for their 10 spins, higher levels 50.
     */
    @Override
    public SparseIntArray buildWinArray(int lvl) {
        return new SlotOrderGenerator(levelCosts).buildSlotOrder(lvl < 3 ? 100 : 50, 0, false);
    }
}
