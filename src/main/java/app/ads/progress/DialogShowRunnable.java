/*
 * When run, shows the wrapped ProgressDialog's dialog. It does so only if ProgressDialog.getDialog
 * returns non-null and isFinished reports false; otherwise it does nothing.
 */
package app.ads.progress;

public class DialogShowRunnable implements Runnable {
    public final ProgressDialog dialog;

    public DialogShowRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (ProgressDialog.getDialog(dialog) == null || ProgressDialog.isFinished(dialog)) {
            return;
        }
        ProgressDialog.getDialog(this.dialog).show();
    }
}
