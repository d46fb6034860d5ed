/*
 * Home screen that routes to the sensor, camera and tips screens and shows ads. A single
 * interstitial is kept in interstitialAd, and loadInterstitialAd fills it asynchronously. Each of
 * the three navigation buttons either shows the ad, opens its screen once the ad is dismissed,
 * clears the reference and loads another, or opens the screen directly when no ad is loaded. The
 * camera button first checks the camera permission and, when it is missing, only requests it
 * without navigating. Back must be pressed twice within two seconds to exit. Other buttons open an
 * options menu, an external privacy page and a rating dialog that sends high ratings to the Play
 * Store listing.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenvavel.spycameradetector_hiddencameradetector.R;

import androidx.appcompat.app.AppCompatActivity;

import listeners.RateUsMenuListener;

public class MenuActivity extends AppCompatActivity {

    public AdView adView;
    /**
     * Holds the loaded interstitial, or null while none is loaded or after one was shown; it is
     * set only from the load callbacks and the dismissal callbacks.
     */
    public InterstitialAd interstitialAd;
    public static final int defaultCode = 0;
    /**
     * Request code passed to requestPermissions, 0 + 1 = 1.
     */
    public int permissionRequestCode = defaultCode +1;
    public String[] requiredPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * True for two seconds after a back press; a second press inside that window exits.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // On the second press the task's activities are finished and the process exits, so the
        // toast and timer below do not run.
        if (backPressedOnce) {
            finishAffinity();
            System.exit(1);
        }

        backPressedOnce = true;
        Toast.makeText(this, "Double tap to exit", Toast.LENGTH_SHORT).show();

        // The flag is reset after 2000 ms, so presses at 0 s and 1.5 s exit, while presses at 0 s
        // and 2.5 s just show the toast twice.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce=false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerad));

        adView = (AdView) findViewById(R.id.admain);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Starts the first interstitial load, so an ad may be ready by the first button tap.
        loadInterstitialAd();

        ImageView menuMain = (ImageView) findViewById(R.id.menu);
        menuMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap, and its item clicks go to RateUsMenuListener.
                PopupMenu popupMenu = new PopupMenu(MenuActivity.this, v);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.menu_options, popupMenu.getMenu());
                popupMenu.show();
                RateUsMenuListener rateUs = new RateUsMenuListener(MenuActivity.this);
                popupMenu.setOnMenuItemClickListener(rateUs);
            }
        });

        LinearLayout sensor = (LinearLayout) findViewById(R.id.sensor);
        sensor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When an ad is loaded, it is shown and the target screen opens only when it
                    // is dismissed. The reference is then cleared and the next ad is loaded, so
                    // each ad is shown once.
                    if (interstitialAd != null) {
                        interstitialAd.show(MenuActivity.this);
                        // The callback is attached after show is called; an exception from either
                        // is printed and no screen opens.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                startActivity(new Intent(getApplicationContext(), MainSensorActivity.class));
                                interstitialAd = null;
                                loadInterstitialAd();
                            }
                        });

                    } else {
                        startActivity(new Intent(getApplicationContext(), MainSensorActivity.class));
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LinearLayout camera = (LinearLayout) findViewById(R.id.camera);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // all required permissions granted?
                boolean granted = true;
                // Below API 23, permissions are granted at install time, so the check is skipped.
                // Any result other than PERMISSION_GRANTED counts as not granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requiredPermissions != null) {
                    // Stops at the first permission that is not granted.
                    for (String permission : requiredPermissions) {
                        if (ContextCompat.checkSelfPermission(MenuActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            break;
                        }
                    }
                }

                if (!granted) {
                    // Only requests the permission; the camera screen is not opened from this
                    // path.
                    ActivityCompat.requestPermissions(MenuActivity.this, requiredPermissions, permissionRequestCode);
                }
                else {
                    try {
                        // Same flow as the sensor button: show the ad, open CameraActivity on
                        // dismissal, then clear the reference and reload.
                        if (interstitialAd != null) {
                            interstitialAd.show(MenuActivity.this);
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    startActivity(new Intent(getApplicationContext(), CameraActivity.class));
                                    interstitialAd = null;
                                    loadInterstitialAd();
                                }
                            });
                        } else {
                            startActivity(new Intent(getApplicationContext(), CameraActivity.class));
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        LinearLayout tips = (LinearLayout) findViewById(R.id.tips);
        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same show-then-open-on-dismiss flow, targeting TipsActivity.
                    if (interstitialAd != null) {
                        interstitialAd.show(MenuActivity.this);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                startActivity(new Intent(getApplicationContext(), TipsActivity.class));
                                interstitialAd = null;
                                loadInterstitialAd();
                            }
                        });

                    } else {
                        startActivity(new Intent(getApplicationContext(), TipsActivity.class));
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy policy page through an ACTION_VIEW intent.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://privacy-policy.example/privacy.html"));
                startActivity(intent);
            }
        });


        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog ratingBarDialog = new Dialog(MenuActivity.this);
                ratingBarDialog.setContentView(R.layout.ratingbar);

                RatingBar ratingBar;
                ratingBar = (RatingBar) ratingBarDialog.findViewById(R.id.ratingBar);
                // setRating runs before the listener is attached, so the initial 3.5 does not
                // trigger it.
                ratingBar.setRating(3.5f);

                ratingBarDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                ratingBarDialog.show();

                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                        // Ratings up to 3.5 only show two toasts, while a 4 opens the store
                        // listing for this package name; in both cases the dialog then closes.
                        if (rating <= 3.5) {
                            Toast.makeText(MenuActivity.this, "Please wait...", Toast.LENGTH_LONG).show();
                            Toast.makeText(MenuActivity.this, "Thank you for your feedback", Toast.LENGTH_LONG).show();

                        }

                        else {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + getPackageName()));
                            startActivity(intent);
                        }

                        ratingBarDialog.dismiss();
                    }
                });
            }
        });


    }

    /**
     * Loading is asynchronous and results arrive only in the callbacks, so interstitialAd keeps
     * its current value until one of them runs.
     */
    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interestitialad),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
                        Log.i("TAG", adError.getMessage());
                        // After a failed load the reference stays null, so the buttons navigate
                        // directly without an ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }
}
