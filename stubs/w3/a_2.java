// Stand-in for the ads SDK's interstitial ad (ads are not rebuilt): it loads at once, shows a blank
// screen and reports its dismissal through the main looper to the callback set after showing.
package w3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.d_2;

public class a_2 {
    public d_2 callback;

    public static void a(Context context, String adUnitId, o3.e_2 request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    /** shows the ad */
    public void d(Activity activity) {
        final Dialog blank = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        blank.show();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                blank.dismiss();
                if (callback != null) {
                    callback.c();
                }
            }
        });
    }

    public void b(d_2 callback) {
        this.callback = callback;
    }
}
