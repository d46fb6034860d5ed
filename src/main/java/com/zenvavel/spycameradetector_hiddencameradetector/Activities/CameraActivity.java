/*
 * Shows a live preview from the first back-facing camera found, on the layout's preview surface.
 * onCreate only registers the activity as the surface's callback. When surfaceCreated runs, it
 * scans camera ids, opens the first back-facing one and starts the preview on that holder. The
 * open camera is held in the camera field, which releaseCamera empties and onPause calls. If no
 * back camera could be opened, a dialog that cannot be cancelled appears, and its OK button goes
 * to a FinishClickListener.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import android.app.AlertDialog;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvavel.spycameradetector_hiddencameradetector.R;

import java.io.IOException;

import listeners.FinishClickListener;

/**
 * Full-screen preview of the back camera, opened when the preview surface is created and released
 * on pause. Without a camera that can be opened, a dialog closes the screen.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Non-null only while an opened camera is held: null before surfaceCreated, after a failed
     * open and after releaseCamera. The scan loop stops as soon as it becomes non-null.
     */
    public Camera camera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        SurfaceView preview = findViewById(R.id.preview);
        // The camera is opened later, in surfaceCreated, because setPreviewDisplay needs a holder
        // whose surface already exists.
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The camera == null test ends the scan at the first back camera that opened. For example,
        // with id 0 front and id 1 back, id 0 is skipped and id 1 is opened.
        for (int id = 0; id < Camera.getNumberOfCameras() && camera == null; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    camera = Camera.open(id);
                    camera.setPreviewDisplay(holder);
                    camera.startPreview();
                } catch (IOException | RuntimeException e) {
                    // A failure in open, setPreviewDisplay or startPreview releases any camera
                    // opened so far and ends the scan, so later back cameras are not tried.
                    Log.e("Camera", "Cannot open the camera", e);
                    releaseCamera();
                    break;
                }
            }
        }

        // Reached with camera null when the device has no back camera or opening it failed.
        if (camera == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // With cancelling off, the OK button is the only way out of the dialog.
            builder.setCancelable(false);
            builder.setTitle("Camera");
            builder.setMessage("No camera can be opened on this device.");
            builder.setPositiveButton("OK", new FinishClickListener(this));
            builder.show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Gives up the camera whenever the screen is paused. Only surfaceCreated opens it again.
        releaseCamera();
    }

    /**
     * A second call finds camera null and does nothing, so calling it after a failed open and
     * again on pause is harmless.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
