/*
 * Gson TypeToken subclass that keeps the full generic type ArrayList<LevelInfo> for parsing a JSON
 * array into that list.
 */
package app.ui;

import com.elrenia.fpc.MyReferralsActivity;

import com.google.gson.reflect.TypeToken;
import app.model2.LevelInfo;

import java.util.ArrayList;

public class ReferralsTypeToken extends TypeToken<ArrayList<LevelInfo>> {

    public final MyReferralsActivity activity;

    public ReferralsTypeToken(MyReferralsActivity activity) {
        this.activity = activity;
    }
}
