/*
 * A LinearLayout whose background is a rounded rectangle drawn from two public fields, a fill
 * color and a corner radius in pixels. Each constructor loads the default color from resources,
 * and each setter stores its value and rebuilds the background from both fields.
 */
package com.elrenia.fpc.CommanClass.kprogresshud;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elrenia.fpc.R;

import app.ads.progress.DensityUtil;

public class BackgroundLayout extends LinearLayout {

    public int color;
    /**
     * Held in pixels; every constructor leaves it at 0, so corners stay square until
     * setCornerRadius is called.
     */
    public float cornerRadius;

    public BackgroundLayout(Context context) {
        super(context);
        // All three constructors end here, so the default color applies however the view is
        // inflated or created.
        applyDefaults();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BackgroundLayout(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        applyDefaults();
    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaults();
    }

    private void applyDefaults() {
        //default values
        color = getContext().getResources().getColor(R.color.kprogresshud_default_color);
        applyBackground(color, cornerRadius);
    }

    public void setCornerRadius(float cornerRadius) {
        // The argument is in dp and only the converted pixel value is kept, so setColor later
        // reuses pixels without converting a second time.
        this.cornerRadius = DensityUtil.dpToPx(cornerRadius, getContext());
        applyBackground(color, this.cornerRadius);
    }

    public void setColor(int color) {
        this.color = color;
        applyBackground(this.color, cornerRadius);
    }

    //just to make sure it's backward compatible
    private void applyBackground(int color, float cornerRadius) {
        // A new drawable is built on every call rather than changing the old one, so the
        // background always reflects the current color and radius pair.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(cornerRadius);
        // setBackground exists only from Jelly Bean on; older releases use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(gradientDrawable);
        } else {
            setBackgroundDrawable(gradientDrawable);
        }
    }

}
