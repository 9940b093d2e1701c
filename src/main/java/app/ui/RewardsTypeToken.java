/*
 * Captures the generic type ArrayList of SpinSchedule as a Gson TypeToken subclass, so a JSON
 * array can be parsed into that list.
 */
package app.ui;

import com.elrenia.fpc.RewardsPointActivity;

import com.google.gson.reflect.TypeToken;
import app.model2.SpinSchedule;

import java.util.ArrayList;

public class RewardsTypeToken extends TypeToken<ArrayList<SpinSchedule>> {

    public final RewardsPointActivity activity;

    public RewardsTypeToken(RewardsPointActivity activity) {
        this.activity = activity;
    }
}
