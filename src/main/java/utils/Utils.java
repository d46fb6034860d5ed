package utils;

import android.util.DisplayMetrics;

public class Utils {

    /**
     * the display metrics, set by the chart before it makes its components
     */
    public static DisplayMetrics mMetrics;

    /**
     * Converts dp to pixels. While no metrics are set, the value is returned unchanged.
     */
    public static float convertDpToPixel(float dp) {
        // Before metrics are set, 10 dp stays 10; at density 2 it becomes 20.
        return mMetrics == null ? dp : dp * mMetrics.density;
    }
}
