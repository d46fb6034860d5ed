/*
 * Checks TipsActivity. Each of the four rows starts TipDetailActivity, and a detail activity built
 * from that same intent shows the matching heading and info text. After the clicks, the static
 * adShown flag is set. The back button starts a new MenuActivity and finishes the tips screen, and
 * the detail screen's own back arrow finishes it.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zenvavel.spycameradetector_hiddencameradetector.R;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {

    TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();

    @Test
    public void eachRowOpensItsTip() {
        // The three arrays are parallel: index i pairs a row with its heading and its text
        // resource.
        int[] rows = {R.id.washroom, R.id.bedroom, R.id.outside, R.id.changingroom};
        String[] headings = {"Washroom", "Bedroom", "Out Side", "Changing Room"};
        int[] texts = {R.string.washroom_info, R.string.bedroom_info, R.string.outside_info, R.string.changingroom_info};
        for (int i = 0; i < rows.length; i++) {
            tips.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The click is delivered before the intent is read, since the main looper was idled
            // first.
            Intent intent = shadowOf(tips).getNextStartedActivity();
            assertEquals(TipDetailActivity.class.getName(), intent.getComponent().getClassName());

            // The started intent is handed to a new detail activity, so its extras alone decide
            // what the detail shows.
            TipDetailActivity detail = Robolectric.buildActivity(TipDetailActivity.class, intent).setup().get();
            assertEquals(headings[i], ((TextView) detail.findViewById(R.id.heading)).getText().toString());
            assertEquals(detail.getString(texts[i]), ((TextView) detail.findViewById(R.id.info)).getText().toString());
        }
        // adShown is static, so it stays set for the whole process rather than for one activity.
        assertTrue(TipsActivity.adShown);
    }

    @Test
    public void backOpensANewMenu() {
        tips.findViewById(R.id.onBack).performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tips.isFinishing());
    }

    @Test
    public void detailBackArrowClosesIt() {
        // A heading extra alone is enough to build the detail screen.
        Intent intent = new Intent().putExtra("heading", "Bedroom");
        TipDetailActivity detail = Robolectric.buildActivity(TipDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.onBack).performClick();
        assertTrue(detail.isFinishing());
    }
}
