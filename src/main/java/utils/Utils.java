package utils;

import android.util.DisplayMetrics;

public class Utils {

    /**
     * the display metrics, set by the chart before it makes its components
     */
    public static DisplayMetrics a;

    /**
     * Converts dp to pixels. While no metrics are set, the value is returned unchanged.
     */
    public static float d(float dp) {
        return a == null ? dp : dp * a.density;
    }
}
