/*
 * Dialog button listener that dismisses whichever dialog reports the click, ignoring which button
 * was pressed.
 */
package listeners;

import android.content.DialogInterface;

import com.zenvavel.spycameradetector_hiddencameradetector.Activities.MainSensorActivity;

/**
 * Dismisses dialog
 */
public class DialogDismissListener implements DialogInterface.OnClickListener{

    public DialogDismissListener(MainSensorActivity activity) {
        // activity is not used
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
