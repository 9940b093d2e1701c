/*
 * Serializable record of the progress of two spinners, kept as parallel sets of fields: a coin
 * map, a level, a current spin number and a coin total for each. Every field carries @Expose and
 * an explicit key, so Gson reads and writes all of them even with Expose filtering turned on.
 */
package app.model;

import android.util.SparseIntArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the progress of the spinners
 */
public class SpinProgress implements Serializable {

    @Expose
    @SerializedName("sparseIntArray")
    public SparseIntArray spinCoinMap = new SparseIntArray();

    @Expose
    @SerializedName("sparseIntArrayPointSpinner")
    public SparseIntArray pointSpinnerCoinMap = new SparseIntArray();

    @Expose
    @SerializedName("level")
    public int level = 0;

    @Expose
    @SerializedName("levelPointSpinner")
    public int levelPointSpinner = 0;


    @Expose
    @SerializedName("currentSpinNo")
    public int currentSpinNo = 0;

    @Expose
    @SerializedName("currentSpinNoPointSpinner")
    public int currentSpinNoPointSpinner = 0;

    @Expose
    @SerializedName("spinNumberCoin")
    public int spinNumberCoin = 0;

    @Expose
    @SerializedName("spinPointCoin")
    public int spinPointCoin = 0;



    /**
     * The only constructor, so Gson has no no-argument one and creates instances without running
     * the field initialisers: keys missing from the JSON then leave the maps null. Here the maps
     * are stored by reference, replacing the empty defaults.
     */
    public SpinProgress(SparseIntArray spinCoinMap, SparseIntArray pointSpinnerCoinMap, int level,
            int levelPointSpinner, int currentSpinNo, int currentSpinNoPointSpinner, int spinNumberCoin,
            int spinPointCoin) {
        this.spinCoinMap = spinCoinMap;
        this.pointSpinnerCoinMap = pointSpinnerCoinMap;
        this.level = level;
        this.levelPointSpinner = levelPointSpinner;
        this.currentSpinNo = currentSpinNo;
        this.currentSpinNoPointSpinner = currentSpinNoPointSpinner;
        this.spinNumberCoin = spinNumberCoin;
        this.spinPointCoin = spinPointCoin;
    }
}
