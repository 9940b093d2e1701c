/*
 * Builds a dialog once in the constructor and lets its one progress view be swapped later through
 * chained setters. show and dismiss share the finished flag: show clears it before queuing the
 * open on the main thread, and dismiss sets it. The static getDialog and isFinished accessors
 * expose the dialog and that flag to code given only the instance.
 */
package app.ads.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.elrenia.fpc.CommanClass.kprogresshud.BackgroundLayout;

/**
 * Loading HUD: a rounded BackgroundLayout holding one progress view, shown in a dialog with no
 * title and a transparent window. The style picks the view.
 */
public class ProgressDialog {

    public enum ProgressStyle {
        SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE
    }

    public Dialog dialog;
    public BackgroundLayout background;
    /**
     * Cleared by show and set by dismiss, and read from outside through isFinished.
     */
    public boolean finished;

    public ProgressDialog(Context context) {
        this.dialog = new Dialog(context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.dialog.getWindow();
        // Dialog.getWindow can return null, and then the transparent background is skipped.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        this.background = new BackgroundLayout(context);
        this.background.setCornerRadius(10);
        // Sixteen dp is converted to pixels, so the padding keeps the same physical size on any
        // screen density.
        int padding = DensityUtil.dpToPx(16, context);
        this.background.setPadding(padding, padding, padding, padding);
        this.background.setGravity(Gravity.CENTER);
        FrameLayout root = new FrameLayout(context);
        root.addView(this.background, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        this.dialog.setContentView(root);
        // Every instance starts with a spinner, so create alone gives an indeterminate HUD unless
        // setStyle picks another view.
        setStyle(ProgressStyle.SPIN_INDETERMINATE);
    }

    public static ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }

    public ProgressDialog setStyle(ProgressStyle style) {
        Context context = this.dialog.getContext();
        View view;
        switch (style) {
            case PIE_DETERMINATE:
                view = new PieProgressView(context);
                break;
            case ANNULAR_DETERMINATE:
                view = new ArcProgressView(context);
                break;
            case BAR_DETERMINATE:
                view = new BarProgressView(context);
                break;
            default:
                view = new SpinnerView(context);
                break;
        }
        // Clearing first keeps exactly one progress view inside the background, so repeated
        // setStyle calls swap the view rather than stack them.
        this.background.removeAllViews();
        this.background.addView(view);
        return this;
    }

    public ProgressDialog setCancellable(boolean cancellable) {
        this.dialog.setCancelable(cancellable);
        return this;
    }

    public boolean isShowing() {
        return this.dialog.isShowing();
    }

    /**
     * The dialog opens on the next pass of the main loop, unless dismiss runs first.
     */
    public void show() {
        if (!isShowing()) {
            this.finished = false;
            new Handler(Looper.getMainLooper()).post(new DialogShowRunnable(this));
        }
    }

    public void dismiss() {
        // The flag is set even when the dialog is not yet visible, as it is while a posted show is
        // still pending.
        this.finished = true;
        if (isShowing()) {
            this.dialog.dismiss();
        }
    }

    public static Dialog getDialog(ProgressDialog progressDialog) {
        return progressDialog.dialog;
    }

    public static boolean isFinished(ProgressDialog progressDialog) {
        return progressDialog.finished;
    }
}
