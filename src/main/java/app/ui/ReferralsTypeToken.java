package app.ui;

import com.elrenia.fpc.MyReferralsActivity;

import d.e.f.c.a_2;
import app.model2.LevelInfo;

import java.util.ArrayList;

/**
 * Captures ArrayList<LevelInfo> as the superclass type argument for deserialization.
 */
public class ReferralsTypeToken extends a_2<ArrayList<LevelInfo>> {

    public final MyReferralsActivity activity;

    public ReferralsTypeToken(MyReferralsActivity activity) {
        this.activity = activity;
    }
}
