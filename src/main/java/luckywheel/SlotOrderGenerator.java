package luckywheel;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Random;

public class SlotOrderGenerator {
    public int spinCount;

    public Random random = new Random();

    public int[] weights;

    public SlotOrderGenerator(int[] weights) {
        this.weights = weights;
    }

    /**
     * Collects weight indices against the repeatCount budget, then shuffles them into keys 0..n-1.
     */
    public SparseIntArray buildSlotOrder(int repeatCount, int nextSpinCount, boolean isProbability) {
        ArrayList speedList = new ArrayList<>();
        // Needs three or more weights. With fewer, index length-2 is never preassigned.
        if (this.weights.length > 2) {
            for (int i = 0; i < nextSpinCount && repeatCount - this.weights[this.weights.length - 2] >= 0; i++) {
                speedList.add(Integer.valueOf(this.weights.length - 2));
                repeatCount -= this.weights[this.weights.length - 2];
            }
        }
        if (isProbability)
            speedList.add(Integer.valueOf(this.weights.length - 1));
        int k;
        int smallest = Integer.MAX_VALUE;
        for (int weight : this.weights)
            smallest = Math.min(smallest, weight);
        // Each pass adds one entry, so this fills the list up to 10 entries. An empty weights array
        // makes nextInt throw.
        for (k = speedList.size(); k < 10; k++) {
            int i = this.random.nextInt(this.weights.length);
            // Once the budget is spent, or smaller than every weight, index 0 is added and its
            // weight still subtracted, which can push repeatCount negative.
            if (repeatCount <= 0 || repeatCount < smallest) {
                speedList.add(Integer.valueOf(0));
                repeatCount -= this.weights[0];
                continue;
            }
            if (repeatCount - this.weights[i] >= 0) {
                speedList.add(Integer.valueOf(i));
                repeatCount -= this.weights[i];
                continue;
            }
            // Some weight fits the remaining budget (checked above), so this loop ends.
            while (true) {
                i = this.random.nextInt(this.weights.length);
                if (repeatCount - this.weights[i] >= 0) {
                    speedList.add(Integer.valueOf(i));
                    repeatCount -= this.weights[i];
                    break;
                }
            }
        }
        SparseIntArray randomPositions = new SparseIntArray();
        ArrayList<Integer> randomSpeedList = new ArrayList();
        randomSpeedList.clear();
        // Build a random permutation of the collected indices
        for (int i = 0; i < speedList.size(); i++) {
            // Draws until it finds an unused position, giving a permutation of 0..size-1.
            k = this.random.nextInt(speedList.size());
            while (randomSpeedList.contains(Integer.valueOf(k)))
                k = this.random.nextInt(speedList.size());
            randomSpeedList.add(Integer.valueOf(k));
        }
        // Key i gets the value at shuffled position i, so the values are the collected indices
        // reordered.
        for (int i = 0; i < speedList.size(); i++)
            randomPositions.put(i, ((Integer)speedList.get(((Integer)randomSpeedList.get(i)).intValue())).intValue());
        return randomPositions;
    }
}
