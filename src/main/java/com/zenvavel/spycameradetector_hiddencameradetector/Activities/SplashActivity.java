/*
 * Shows a full-screen logo with an animation, then after a two-second delay opens MenuActivity and
 * closes itself. The delay runs on a separate thread, so onCreate returns at once and the
 * animation plays while that thread sleeps.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zenvavel.spycameradetector_hiddencameradetector.R;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    public ImageView logoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar while the splash is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        logoView = findViewById(R.id.logo);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.logo_focus);
        logoView.startAnimation(anim);
        // Show the splash for two seconds, then open the menu
        Thread splash = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    // A splash recreated by a rotation runs its own delay, so this one opens nothing.
                    if (isChangingConfigurations()) {
                        return;
                    }
                    Intent home = new Intent(getApplicationContext(), MenuActivity.class);
                    startActivity(home);
                    // Finishing removes the splash from the back stack, so pressing back in the
                    // menu does not return here.
                    finish();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        };
        splash.start();
    }
}
