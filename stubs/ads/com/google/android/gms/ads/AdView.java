// Stand-in for Google Mobile Ads 19 (no ad network here): a banner view; a load with a unit id succeeds.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AdListener.click(adListener);
            }
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The SDK throws if size or unit id is unset; here size is ignored and a missing id fails the
     * load.
     */
    public void loadAd(AdRequest request) {
        AdListener.postLoad(adUnitId, new AdListener.Load() {
            @Override
            public AdListener listener() {
                return adListener;
            }

            @Override
            public void loaded() {
            }
        });
    }
}
