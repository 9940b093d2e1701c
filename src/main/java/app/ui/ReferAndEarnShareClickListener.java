/*
 * Builds an invitation text containing the app name from resources and the activity's
 * referralCode, then offers it to other apps through a plain-text ACTION_SEND chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.elrenia.fpc.R;
import com.elrenia.fpc.ReferAndEarnActivity;

public class ReferAndEarnShareClickListener implements View.OnClickListener {
    public final ReferAndEarnActivity activity;

    public ReferAndEarnShareClickListener(ReferAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // referralCode is read at click time, so the text carries whatever value the activity
        // holds at that moment.
        String shareMSG = "Hey, I have just found a game called " + activity.getResources().getString(R.string.app_name) + " Anybody can earn money by scratch & spining the wheel. \nThere is no limit in earning. This is game is so amazing that it is giving ";
        shareMSG += " rewards points  as a welcome bonus if you use my Referral Code.\n\nMy referral code is : " + activity.referralCode + " .\n\nI am earning a lot and I can earn more when you use my refferal code. Don't miss the chance. Try out once and you will become addict to earning.\nDownload the app from following link.";
        shareMSG += "\n https://play.google.com/store/apps/details?id=com.example.fpc\n\n";
        // Any exception while building the intent or starting the chooser is caught and dropped,
        // so a failed share leaves the screen unchanged with no message.
        try {
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            share.putExtra(Intent.EXTRA_TEXT, shareMSG);
            activity.startActivity(Intent.createChooser(share, "choose one"));
        } catch (Exception e) {
        }
    }
}
