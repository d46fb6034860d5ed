/*
 * Dialog button listener that finishes the CameraActivity it holds, for any button; the dialog
 * itself is not dismissed by this listener.
 */
package listeners;

import android.content.DialogInterface;

import com.zenvavel.spycameradetector_hiddencameradetector.Activities.CameraActivity;

/**
 * Finishes CameraActivity if button clicks
 */
public class FinishClickListener implements DialogInterface.OnClickListener {
    public final CameraActivity activity;

    public FinishClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
