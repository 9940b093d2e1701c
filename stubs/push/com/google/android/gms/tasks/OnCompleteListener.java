// Stand-in for Google Play services Tasks (no Play services here): called when a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
