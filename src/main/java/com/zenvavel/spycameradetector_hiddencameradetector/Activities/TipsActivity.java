package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.d_2;

import com.google.android.gms.ads.AdView;
import com.zenvavel.spycameradetector_hiddencameradetector.R;

import androidx.appcompat.app.AppCompatActivity;

import o3.f_2;
import o3.i_2;
import o3.k_2;

/**
 * Lists tip categories. A tap may show an interstitial first, and always ends by opening
 * TipDetailActivity with the heading it matches on.
 */
public class TipsActivity extends AppCompatActivity {

    public AdView adView;

    /**
     * Null before the first load completes, after a load failure, and from dismissal until the
     * next load succeeds.
     */
    public w3.a_2 interstitialAd;

    // Set once an interstitial has been dismissed; later taps open the tip directly
    public static boolean adShown;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);


        k_2.a(this, new s3.b_2() {
            @Override
            public void a(s3.a_2 status) {

            }
        });

        o3.h_2 bannerView = new AdView(this);
        bannerView.setAdSize(f_2.h);
        bannerView.setAdUnitId(getString(R.string.bannerad));

        adView = (AdView) findViewById(R.id.admain);

        o3.e_2.a_2 builder = new o3.e_2.a_2();

        o3.e_2 adRequest = new o3.e_2(builder);

        adView.a(adRequest);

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
     * Requests a fresh interstitial. On failure the field is cleared, so later taps open the tip
     * directly.
     */
    public void loadInterstitialAd() {

        o3.e_2.a_2 builder = new o3.e_2.a_2();

        o3.e_2 adRequest = new o3.e_2(builder);

        w3.a_2.a(this, getString(R.string.interestitialad), adRequest,
                new w3.b_2() {
                    @Override
                    public void a(i_2 error) {
                        Log.i("TAG", error.b);
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (w3.a_2) ad;
                    }
                });
    }

    /**
     * Back always starts a new MenuActivity and closes this screen, rather than returning to
     * whatever is below on the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MenuActivity.class));
        finish();
    }

    /**
     * adShown is static, so once any interstitial has been dismissed, every later tap in the
     * process skips ads. With no ad loaded, the tip opens at once and adShown stays false.
     */
    public void openTipDetail(final String heading) {

        if (adShown) {

            Intent e = new Intent(getApplicationContext(), TipDetailActivity.class);
            e.putExtra("heading", heading);
            startActivity(e);

        } else {
            try {

                if (interstitialAd != null) {
                    interstitialAd.d(this);
                    // Open the tip once the interstitial is dismissed, then preload the next one
                    interstitialAd.b(new d_2() {
                        @Override
                        public void c() {
                            Intent e = new Intent(TipsActivity.this.getApplicationContext(), TipDetailActivity.class);
                            e.putExtra("heading", heading);
                            TipsActivity.this.startActivity(e);
                            adShown = true;
                            // Cleared before reloading, so a tap during the reload opens the tip
                            // directly instead of reusing the dismissed ad.
                            interstitialAd = null;
                            loadInterstitialAd();
                        }
                    });
                } else {

                    Intent e = new Intent(getApplicationContext(), TipDetailActivity.class);
                    e.putExtra("heading", heading);
                    startActivity(e);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
