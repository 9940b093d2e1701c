/*
 * Handles a broadcast whose data URI carries a package name by looking that app up and measuring
 * its installed APK file. A nonzero size while AdUtils marks an offer as opened counts as a
 * completed offer: both flags are cleared, offers are reloaded and a toast is shown.
 */
package com.elrenia.fpc.CommanClass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import app.ui.AdUtils;

import java.io.File;

public class Broadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {


        // For a URI such as package:com.example.app, the scheme-specific part is com.example.app;
        // getData() must be non-null or this line throws.
        String packagename=intent.getData().getEncodedSchemeSpecificPart();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packagename, 0);
            File file = new File(applicationInfo.publicSourceDir);
            long size = file.length();
            // The size is stored even when no offer is open, so with offerOpened false
            // rewardPending keeps the byte count, for example 5242880, after this method returns.
            AdUtils.rewardPending=size;
            if (AdUtils.rewardPending!=0 && AdUtils.offerOpened){
                AdUtils.rewardPending = 0;
                AdUtils.offerOpened=false;
                AdUtils.loadOffers(context);
                Toast.makeText(context, "getting coin", Toast.LENGTH_SHORT).show();
            }
            Log.e("GetSize","AppSize: "+size);

        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is only logged, and the AdUtils state is left as it was.
            e.printStackTrace();
        }
    }
}
