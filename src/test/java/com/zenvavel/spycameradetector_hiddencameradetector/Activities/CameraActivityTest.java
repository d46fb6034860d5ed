/*
 * Drives CameraActivity through Robolectric's fake camera and surface. Camera infos are registered
 * with ShadowCamera, and surfaceCreated is fired by hand on the preview's fake holder. The first
 * test checks which id was opened, that the preview runs and that pausing releases the camera and
 * clears the field. The second checks that, with no cameras, the dialog's OK button finishes the
 * screen.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import com.zenvavel.spycameradetector_hiddencameradetector.R;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity that setup
     * has already taken through create, start and resume.
     */
    ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();

    /**
     * Calls surfaceCreated on every callback registered on the preview's fake holder, the activity
     * included, as a real surface would.
     */
    void createSurface() {
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) controller.get().findViewById(R.id.preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    @Test
    public void backCameraPreviewsUntilPause() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Putting a front camera at id 0 and a back camera at id 1 shows that the loop skips the
        // front one instead of opening the first id.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
        createSurface();

        Camera camera = controller.get().camera;
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera).isPreviewing());
        // pause runs onPause, which releases the camera and sets the field back to null.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(controller.get().camera);
    }

    @Test
    public void withoutCameraTheDialogClosesTheScreen() {
        // With no camera infos the scan loop does not run, camera stays null and the dialog is
        // shown.
        ShadowCamera.clearCameraInfo();
        createSurface();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the looper is idled
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }
}
