/*
 * Checks the launch sequence. The package's launch intent targets SplashActivity, and the splash
 * shows its logo with a drawable. It then starts MenuActivity and finishes itself. Because the
 * handover comes after a delay, the test sleeps and idles the main looper in 100 ms steps for up
 * to 5 s until a started intent appears.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zenvavel.spycameradetector_hiddencameradetector.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsTheLogoThenOpensTheMenu() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity for this package.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.logo).getVisibility());
        assertNotNull(splash.logoView.getDrawable());

        Intent next = null;
        for (int waited = 0; next == null && waited < 5000; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // If the 5 s pass with no intent, next is still null and this line throws.
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
