/*
 * Hosts a spinning wheel and a start button, and on each press decides which numbered slice the
 * wheel lands on and what it costs. A press asks the start provider for an index. In live mode,
 * that index divided by ten picks a level whose win pool is fetched, and the pool decides whether
 * the selected number wins or a different random number is shown. Each pool change is pushed to
 * the win-change consumer. The button stays unclickable while the wheel turns, and the wheel's
 * stop callback re-enables it and forwards the result.
 */
package com.obvarex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import luckywheel.IndexProvider;
import luckywheel.IntArrayConsumer;
import luckywheel.IntArrayProvider;
import luckywheel.OutOfSpinListener;
import luckywheel.WheelSlice;
import luckywheel.WheelStopCallback;

import java.util.List;
import java.util.Random;

public class LuckyWheelNumber extends FrameLayout {


    public WheelView wheel;
    public ImageView startButton;

    /**
     * One-based slice number; it indexes levelCosts as selectedNo - 1, so it must lie in 1..10.
     */
    public int selectedNo = 1;
    public boolean outOfSpin = false;
    public Random random = new Random();
    public IndexProvider startListener;
    public WheelStopCallback reachTargetListener;
    /**
     * In live mode the win pool steers the outcome; otherwise every spin lands on a random slice
     * at no cost.
     */
    public boolean isLive=true;
    /**
     * Within live mode, this makes the selected number win whatever the pool holds.
     */
    public boolean isLive_1=false;
    public int currentLvl = 0;
    public IntArrayConsumer winHashChangeListener;
    public IntArrayProvider levelChangeListener;
    /**
     * Key 0 is a balance reduced by levelCosts on each win; keys 1 and 2 are counters tied to
     * numbers 8 and 9, read with 0 as the default when absent.
     */
    public SparseIntArray winArray;
    public OutOfSpinListener outOfSpinListener;

    // amount taken from the win pool when the selected number (1-based) wins
    public int[] levelCosts = {10, 15, 20, 25, 30, 40, 50, 100, 500, 1000};
    public int pending = 0;

    /**
     * initViews must run before readAttributes, because readAttributes styles the wheel that
     * initViews looks up.
     */
    public LuckyWheelNumber(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
        readAttributes(attrs);
    }

    private void initViews() {
        inflate(getContext(), R.layout.lucky_wheel_layout, this);

        wheel = findViewById(R.id.wv_main_wheel);
        startButton = findViewById(R.id.iv_start);
        startButton.setOnClickListener(v -> {
            // With no spins left in live mode, no spin starts and only the out-of-spin listener is
            // called, so it must be set by then.
            if (outOfSpin && isLive) {
                outOfSpinListener.onOutOfSpin();
                return;
            }
            if (startListener != null) {
                int index = startListener.resolveIndex(isLive);

                // A negative index cancels the press and leaves the button usable.
                if (index < 0) {
                    startButton.setClickable(true);
                    return;
                }
                if (isLive) {

                    // Level is index / 10, so index 23 gives level 2; the pool is only replaced
                    // when the level changes and otherwise carries over between presses, so
                    // setWinArray must supply it for level 0.
                    if (index/10!=currentLvl){
                        winArray = levelChangeListener.getSparseArray(index/10);
                        currentLvl = index/10;
                    }

                    if (isLive_1){
                        // Forced win: the deduction runs even when the pool is short, e.g. number
                        // 3 costs 20, so a pool of 100 becomes 80 and a pool of 5 becomes -15.
                        startSpin(selectedNo, levelCosts[selectedNo - 1]);
                        winArray.put(0,winArray.get(0) - levelCosts[selectedNo-1]);
                        if (winHashChangeListener != null) {
                            winHashChangeListener.accept(winArray);
                        }
                        if (selectedNo == 8 || selectedNo == 9){
                            // Number 8 uses key 1 and number 9 uses key 2; the counter drops by
                            // one, and if it would go below zero it is re-rolled to 0 or 1.
                            int count = winArray.get(selectedNo == 8 ? 1 :  2 )  - 1;
                            if (count < 0){
                                count = new Random().nextInt(2);
                            }
                            winArray.put(selectedNo == 8 ? 1 :  2 , count);
                            if (winHashChangeListener != null) {
                                winHashChangeListener.accept(winArray);
                            }
                        }
                    }else {

                        // While key 1 is positive, choosing 8 lands on another number at no cost
                        // and uses up one count.
                        if (selectedNo == 8 && winArray.get(1) > 0) {
                            // nextInt(count) + 1 yields 1..itemCount; the redraw loop below only
                            // ends if the wheel has at least two items.
                            int no = random.nextInt(wheel.getItemCount()) + 1;
                            while (no == selectedNo) {
                                no = random.nextInt(wheel.getItemCount()) + 1;
                            }
                            startSpin(no, 0);
                            winArray.put(1,winArray.get(1) - 1);
                            if (winHashChangeListener != null) {
                                winHashChangeListener.accept(winArray);
                            }
                        }else if (selectedNo == 9 && winArray.get(2) > 0) {
                            int no = random.nextInt(wheel.getItemCount()) + 1;
                            while (no == selectedNo) {
                                no = random.nextInt(wheel.getItemCount()) + 1;
                            }
                            startSpin(no, 0);
                            winArray.put(2,winArray.get(2) - 1);
                            if (winHashChangeListener != null) {
                                winHashChangeListener.accept(winArray);
                            }
                        }else if (winArray.get(0) < levelCosts[selectedNo - 1]) {
                            int no = random.nextInt(wheel.getItemCount()) + 1;
                            while (no == selectedNo) {
                                no = random.nextInt(wheel.getItemCount()) + 1;
                            }
                            startSpin(no, 0);
                        }else {
                            // The pool covers the cost, e.g. number 8 costs 100 from a pool of
                            // 100, leaving 0, after which key 1 is adjusted as in the forced
                            // branch.
                            startSpin(selectedNo, levelCosts[selectedNo - 1]);
                            winArray.put(0,winArray.get(0) - levelCosts[selectedNo-1]);

                            if (winHashChangeListener != null) {
                                winHashChangeListener.accept(winArray);
                            }
                            if (selectedNo == 8 || selectedNo == 9){
                                int count = winArray.get(selectedNo == 8 ? 1 :  2 )  - 1;
                                if (count < 0){
                                    count = new Random().nextInt(2);
                                }
                                winArray.put(selectedNo == 8 ? 1 :  2 , count);
                                if (winHashChangeListener != null) {
                                    winHashChangeListener.accept(winArray);
                                }
                            }
                        }
                    }


                } else {
                    // Outside live mode any slice, including the selected one, can come up, and no
                    // pool is read or changed.
                    int no = random.nextInt(wheel.getItemCount()) + 1;
                    startSpin(no, 0);
                }
                // The button is disabled only after a spin has begun; the wheel listener below
                // turns it back on.
                startButton.setClickable(false);
            } else {
                // Without a start provider no spin starts and the button is made unclickable.
                startButton.setClickable(false);
            }
        });

        // The wheel's own forced flag is ignored; this view's current isLive_1 is passed on, so
        // changing that flag mid-spin alters what the stop callback receives.
        wheel.setWheelListener((target, cost, live, forced) -> {
            startButton.setClickable(true);
            reachTargetListener.onWheelStopped(target, cost, live, isLive_1);
        });
    }

    public void setCurrentLvl(int lvl) {
        this.currentLvl = lvl;
    }

    public void setDoPlaySound(boolean doPlaySound) {
        wheel.setDoPlaySound(doPlaySound);
    }

    public void setIsLive(boolean live) {
        isLive = live;
    }

    public void setIsLive_1(boolean live) {
        isLive_1 = live;
    }

    public void setLevelChangeListener(IntArrayProvider levelChangeListener) {
        this.levelChangeListener = levelChangeListener;
    }

    public void setLuckyWheelReachTheTarget(WheelStopCallback target) {
        reachTargetListener = target;
    }

    public void setLuckyWheelStart(IndexProvider provider) {
        startListener = provider;
    }

    public void setOnOutOfSpin(OutOfSpinListener listener) {
        this.outOfSpinListener = listener;
    }

    public void setOnWinHashChange(IntArrayConsumer winHashChange) {
        this.winHashChangeListener = winHashChange;
    }

    public void setOutOfSpin(boolean outOfSpin) {
        this.outOfSpin = outOfSpin;
    }

    public void setSelectedNo(int selectedNo) {
        this.selectedNo = selectedNo;
    }

    public void setSoundFile(int raw) {
        wheel.setSoundFile(raw);
    }

    public void setWheelRotationNo(int rotationNo) {
        wheel.setWheelRotationNo(rotationNo);
    }

    public void setWheelRotationTime(int time) {
        wheel.setWheelRotationTime(time);
    }

    public void setWinArray(SparseIntArray winArray) {
        this.winArray = winArray;
    }

    /**
     * Same setup as the two-argument constructor, with a default style attribute passed through.
     */
    public LuckyWheelNumber(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
        readAttributes(attrs);
    }

    public void setItems(List<WheelSlice> items) {
        wheel.setWheelItems(items);
    }

    public void readAttributes(AttributeSet attrs) {
        // Background colour defaults to 0 when the attribute is absent; the array is recycled
        // whether or not applying the colour throws.
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.LuckyWheel, 0, 0);
        try {
            int wheelColor = arr.getColor(R.styleable.LuckyWheel_background_color, 0);
            wheel.setWheelBackgroundWheel(wheelColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        arr.recycle();
    }

    public void startSpin(int index, int cost) {
      // Current mode flags travel with the spin so the wheel can hand them back in its stop
      // callback.
      wheel.rotateWheelTo(index, cost, isLive, isLive_1);
    }


    /**
     * Levels 0, 1 and 2 each start with a balance of 100 and a key-1 count of 0 or 1; any other
     * level gets 50 and 0. Key 2 is never set, so it reads as 0.
     */
    public SparseIntArray buildWinArray(int lvl) {
        Random random = new Random();
        SparseIntArray array = new SparseIntArray();
        if (lvl == 0){
            array.put(0,100);
            array.put(1,random.nextInt(2));
        }else if (lvl == 1) {
            array.put(0,100);
            array.put(1,random.nextInt(2));
        }else if (lvl == 2) {
            array.put(0,100);
            array.put(1,random.nextInt(2));
        }else {
            array.put(0,50);
            array.put(1,0);
        }
        return array;
    }

}
