package app.ui;

import com.elrenia.fpc.OffersActivity;

import d.e.f.c.a_2;

import java.util.ArrayList;

/**
 * Only keeps the OffersActivity it was given. It adds no behaviour of its own to a_2.
 */
public class OffersLoadTask extends a_2<ArrayList<NotificationItem>> {

    public final OffersActivity activity;

    public OffersLoadTask(OffersActivity activity){
        this.activity = activity;
    }
}
