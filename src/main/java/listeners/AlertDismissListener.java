/*
 * View click listener that dismisses the AlertDialog given at construction, whatever view was
 * clicked.
 */
package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.zenvavel.spycameradetector_hiddencameradetector.Activities.MainSensorActivity;

/**
 * Simply dismisses dialog
 */
public class AlertDismissListener implements View.OnClickListener{
    /**
     * Dialog closed on every click; set once in the constructor.
     */
    public final AlertDialog dialog;

    public AlertDismissListener(MainSensorActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View d) {
        dialog.dismiss();
    }

}
