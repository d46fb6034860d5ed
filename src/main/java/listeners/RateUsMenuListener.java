/*
 * Popup menu handler that branches on the clicked item's title. A "Rate us" item opens a rating
 * dialog whose first rating change either shows two thank-you toasts or opens the app's Play Store
 * page; every other item opens a privacy policy page. Both links go through rateIntentForUrl,
 * which wraps a URL in an ACTION_VIEW intent.
 */
package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.Toast;

import com.zenvavel.spycameradetector_hiddencameradetector.Activities.MenuActivity;
import com.zenvavel.spycameradetector_hiddencameradetector.R;

public class RateUsMenuListener implements PopupMenu.OnMenuItemClickListener{
    public final MenuActivity activity;

    public RateUsMenuListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Exact, case-sensitive title match; any other title, including a reworded rating item,
        // falls through to the privacy link.
        if (item.getTitle().equals("Rate us")) {
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.ratingbar);
            RatingBar bar = dialog.findViewById(R.id.ratingBar);
            // The initial rating is set before the listener is attached, so it does not trigger
            // the callback.
            bar.setRating(3.5f);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            dialog.show();

            bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {


                    // A rating of 3.5 itself counts as low: for example, 3.5 shows the toasts,
                    // while 4.0 opens the store page.
                    if (rating <= 3.5) {
                        Toast.makeText(activity, "Please wait...", Toast.LENGTH_LONG).show();
                        Toast.makeText(activity, "Thank you for your feedback", Toast.LENGTH_LONG).show();
                    } else {
                        // The running app's package name is appended, so the store page matches
                        // this install.
                        Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        activity.startActivity(rateIntent);
                    }
                    // Dismissed in both branches, so each dialog handles only one rating change.
                    dialog.dismiss();
                }
            });

        } else{
            Intent rateIntent = rateIntentForUrl("https://privacy-policy.example/privacy.html");
            activity.startActivity(rateIntent);
        }

        // Returns true for every item, marking the click as handled.
        return true;
    }

    private Intent rateIntentForUrl(String url) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return rateIntent;
    }
}
