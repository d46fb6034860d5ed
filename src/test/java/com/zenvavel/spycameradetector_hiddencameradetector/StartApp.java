/*
 * Walks the app's screens in launch order. Each activity is built from the intent the previous one
 * started and saved as an image. The walk then polls for up to 3 s for the next started intent,
 * and stops at the first screen that starts nothing in that time. GraphicsMode NATIVE makes
 * Robolectric draw real pixels, so the saved images show the rendered views.
 */
package com.zenvavel.spycameradetector_hiddencameradetector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would, on Robolectric: the launch intent's activity, then each
 * activity it hands over to, saving a PNG of each screen under target/ (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // screen numbers the files in order, so the first file is 1-SplashActivity and the second
        // 2-MenuActivity.
        for (int screen = 1; intent != null; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println(save(activity, screen + "-" + type.getSimpleName()));
            // Cleared so the walk ends unless the polling finds a new intent.
            intent = null;
            // the splash hands over after two seconds
            for (int waited = 0; intent == null && waited < 3000; waited += 100) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    static String save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view, and createBitmap throws if either side
        // is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png").getAbsoluteFile();
        // mkdirs creates target/screens when missing. Its result is not checked, so a failure
        // surfaces when the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the absolute path, which start prints.
        return file.getPath();
    }
}
