/*
 * Lists four places to check for hidden cameras and opens TipDetailActivity for the tapped one,
 * passing its name as the "heading" extra. It loads a banner ad and preloads an interstitial. On
 * the first tap, a loaded interstitial is shown and the tip opens only after that ad is dismissed;
 * once the static adShown flag is set, taps open tips directly. loadInterstitialAd and the dismiss
 * callback share the interstitialAd field, which is null until a load succeeds and again after
 * each dismissal.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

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

public class TipsActivity extends AppCompatActivity {

    public AdView adView;

    public InterstitialAd interstitialAd;

    // Set once an interstitial has been dismissed; later taps open the tip directly
    public static boolean adShown;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);


        // Completion is not awaited, and the ad loads below are issued right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(getString(R.string.bannerad));

        adView = (AdView) findViewById(R.id.admain);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        loadInterstitialAd();

        findViewById(R.id.onBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ((LinearLayout) findViewById(R.id.washroom)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTipDetail("Washroom");
            }
        });

        ((LinearLayout) findViewById(R.id.bedroom)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTipDetail("Bedroom");
            }
        });

        ((LinearLayout) findViewById(R.id.outside)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lowercase "side" still matches in TipDetailActivity, which compares
                // case-insensitively.
                openTipDetail("Out side");
            }
        });

        ((LinearLayout) findViewById(R.id.changingroom)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTipDetail("Changing Room");
            }
        });
    }


    /**
     * Loading is asynchronous: the method returns immediately, and the field is filled or cleared
     * later in a callback. Until a load finishes, interstitialAd keeps its previous value, which
     * is null on the first call and after a dismissal.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interestitialad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.i("TAG", error.getMessage());
                        // Clearing the field makes the next tap open the tip without an ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back always opens a new MenuActivity rather than returning to whatever launched this
        // screen, and finish removes the tips screen from the stack.
        startActivity(new Intent(getApplicationContext(), MenuActivity.class));
        finish();
    }

    public void openTipDetail(final String heading) {

        if (adShown) {

            Intent intent = new Intent(getApplicationContext(), TipDetailActivity.class);
            intent.putExtra("heading", heading);
            startActivity(intent);

        } else {
            try {

                // With no loaded interstitial, because it is still loading or the load failed, the
                // tip opens straight away and adShown stays false, so the next tap tries the ad
                // again.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    // Open the tip once the interstitial is dismissed, then preload the next one
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Intent intent = new Intent(TipsActivity.this.getApplicationContext(), TipDetailActivity.class);
                            intent.putExtra("heading", heading);
                            TipsActivity.this.startActivity(intent);
                            adShown = true;
                            // The dismissed ad is dropped before a fresh load starts. Because
                            // adShown is now true, this method opens later tips directly and does
                            // not show the newly loaded ad.
                            interstitialAd = null;
                            loadInterstitialAd();
                        }
                    });
                } else {

                    Intent intent = new Intent(getApplicationContext(), TipDetailActivity.class);
                    intent.putExtra("heading", heading);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
