package app.ui;

import com.elrenia.fpc.OffersActivity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Only keeps the OffersActivity it was given. It adds no behaviour of its own to TypeToken.
 */
public class OffersTypeToken extends TypeToken<ArrayList<NotificationItem>> {

    public final OffersActivity activity;

    public OffersTypeToken(OffersActivity activity){
        this.activity = activity;
    }
}
