/*
 * Checks MenuActivity's buttons, popup menu, rating dialog and double-back exit under Robolectric.
 * The tap helper clicks a view, idles the main looper and returns the next started intent, which
 * is null when the click starts nothing. An interstitial ad is expected to exist after setup and
 * to be replaced once the sensor screen opens. The exit test traps System.exit with a security
 * manager so it can read the exit status without the test JVM stopping.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenvavel.spycameradetector_hiddencameradetector.R;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Built fresh for each test method, already created, started and resumed.
     */
    MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

    /**
     * Each call consumes one started intent, so consecutive taps check their own intents.
     */
    Intent tap(int id) {
        menu.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void sensorAndTipsOpenAfterTheInterstitialAndTheNextOneLoads() {
        InterstitialAd first = menu.interstitialAd;
        assertNotNull(first);
        assertEquals(MainSensorActivity.class.getName(), tap(R.id.sensor).getComponent().getClassName());
        assertNotNull(menu.interstitialAd);
        // The ad shown before the sensor screen must be replaced by a new instance, so each
        // opening gets a freshly loaded interstitial.
        assertNotSame(first, menu.interstitialAd);
        assertEquals(TipsActivity.class.getName(), tap(R.id.tips).getComponent().getClassName());
    }

    @Test
    public void cameraAsksForThePermissionThenOpens() {
        // Without the camera permission, the first tap starts the system permission request
        // instead of CameraActivity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(R.id.camera).getAction());
        assertEquals(Manifest.permission.CAMERA, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);

        // Once the permission is granted, the same button opens CameraActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(CameraActivity.class.getName(), tap(R.id.camera).getComponent().getClassName());
    }

    @Test
    public void privacyOpensThePrivacyPage() {
        Intent page = tap(R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://privacy-policy.example/privacy.html", page.getDataString());
    }

    @Test
    public void ratingThanksUpTo3Point5AndOpensTheStoreAbove() {
        menu.findViewById(R.id.rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar bar = dialog.findViewById(R.id.ratingBar);
        // The rating bar starts at 3.5.
        assertEquals(3.5f, bar.getRating(), 0f);
        // A rating of 3 shows a thank-you toast, closes the dialog and starts nothing.
        bar.setRating(3f);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.findViewById(R.id.rate).performClick();
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(4.5f);
        assertEquals("https://play.google.com/store/apps/details?id=" + menu.getPackageName(),
                shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void menuIconPopupRatesAndOpensThePrivacyPage() {
        menu.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu items = popup.getMenu();
        // Item 0 is Rate us and opens the rating dialog. Item 1 opens the privacy page, and the
        // listener reports the click as handled.
        assertEquals("Rate us", items.getItem(0).getTitle().toString());

        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(items.getItem(0));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar));

        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(items.getItem(1)));
        assertEquals("https://privacy-policy.example/privacy.html",
                shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        // The first back press only shows a toast. After 2 seconds the flag resets, so the next
        // press again counts as the first.
        menu.onBackPressed();
        assertEquals("Double tap to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(menu.backPressedOnce);

        // This press sets backPressedOnce again, so the next press within two seconds exits.
        menu.onBackPressed();
        // Makes System.exit throw with its status instead of stopping the JVM, while
        // checkPermission allows every other operation.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            menu.onBackPressed();
            fail("the second back did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 1", e.getMessage());
        } finally {
            // Restored in finally so later tests run without the exit trap.
            System.setSecurityManager(null);
        }
        // The activity is finishing even though the exit call threw, so finish must run before
        // System.exit.
        assertTrue(menu.isFinishing());
    }
}
