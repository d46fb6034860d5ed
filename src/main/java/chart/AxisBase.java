package chart;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import formatter.DecimalValueFormatter;
import formatter.ValueFormatter;
import utils.Utils;

/**
 * Base-class of all axes.
 *
 */
public abstract class AxisBase extends ComponentBase {
    /**
     * custom formatter that is used instead of the auto-formatter if set
     */
    public ValueFormatter valueFormatter;
    /**
     * the number of decimal digits to use (for the default formatter)
     */
    public int decimals;
    /**
     * the axis-line width (thickness)
     */
    public float axisLineWidth = 1f;
    /**
     * the width of the grid lines
     */
    public float gridLineWidth = 1f;
    /**
     * the label entries of this axis
     */
    public float[] entries = new float[]{};
    /**
     * the number of label entries, default 6
     */
    public int mLabelCount = 6;
    public float axisLineScale = 1f;
    /**
     * flag that indicates if the custom axis minimum is used instead of the
     * calculated one
     */
    public boolean customAxisMin = false;
    /**
     * the axis maximum
     */
    public float axisMaximum = 0f;
    /**
     * the total range of values this axis covers
     */
    public float axisRange = 0f;

    /**
     * the list of limit lines this axis can contain
     */
    public List<LimitLine> limitLines;

    /**
     * These assignments run after ComponentBase's constructor, so they replace its text size and
     * offset defaults.
     */
    public AxisBase() {

        textSize = Utils.convertDpToPixel(10f);
        xOffset = Utils.convertDpToPixel(5f);
        yOffset = Utils.convertDpToPixel(5f);

        limitLines = new ArrayList<>();
    }

    /**
     * Returns the formatted string label at the specified position of the
     * labels array.
     */
    public String getFormattedLabel(int index) {
        // An out-of-range index returns an empty string instead of throwing.
        if (index < 0 || index >= entries.length)
            return "";
        else
            return getValueFormatter().getFormattedValue(entries[index]);
    }

    /**
     * Returns the formatter used for formatting the axis labels.
     */
    public ValueFormatter getValueFormatter() {

        // A default formatter is rebuilt whenever decimals no longer matches it, so a change to
        // decimals takes effect on the next call. A custom formatter of another type is kept
        // regardless of decimals.
        if (valueFormatter == null ||
                (valueFormatter instanceof DecimalValueFormatter)
                        && ((DecimalValueFormatter) valueFormatter).decimals != decimals) {

            valueFormatter = new DecimalValueFormatter(decimals);
        }

        return valueFormatter;
    }

    /**
     * space subtracted from the data minimum
     */
    public float spaceMin = 0f;
    /**
     * space added to the data maximum
     */
    public float spaceMax = 0f;
    /**
     * flag that indicates if the custom axis maximum is used instead of the
     * calculated one
     */
    public boolean customAxisMax = false;

    /**
     * the color of the axis line
     */
    public int axisLineColor = Color.GRAY;
    /**
     * the color of the grid lines
     */
    public int gridColor = Color.GRAY;
    /**
     * flag indicating if the labels are drawn or not
     */
    public boolean drawLabels = true;
    /**
     * flag that indicates if the grid lines should be drawn or not
     */
    public boolean drawGridLines = true;
    /**
     * flag that indicates if the axis line should be drawn or not
     */
    public boolean drawAxisLine = true;
    /**
     * flag that indicates if the zero-line should be drawn
     */
    public boolean drawZeroLine = true;
    public int maxDigits;
    /**
     * the axis minimum
     */
    public float axisMinimum = 0f;

    /**
     * Calculates the minimum / maximum  and range values of the axis with the given
     * minimum and maximum values from the chart data.
     *
     * @param dataMin the min value according to chart data
     * @param dataMax the max value according to chart data
     */
    public void calcMinMax(float dataMin, float dataMax) {

        // A custom bound ignores both data and spacing. For example, with customAxisMin set,
        // spaceMin has no effect.
        float min = customAxisMin ? axisMinimum : (dataMin - spaceMin);
        float max = customAxisMax ? axisMaximum : (dataMax + spaceMax);

        // temporary range (considering spacing)
        float range = Math.abs(max - min);

        // in case all values are equal
        if (range == 0f) {
            // Widen a zero range by one on each side: 5..5 becomes 4..6 with range 2. This also
            // applies when both custom bounds are equal.
            max = max + 1f;
            min = min - 1f;
        }

        this.axisMinimum = min;
        this.axisMaximum = max;

        // actual range
        this.axisRange = Math.abs(max - min);
    }

    /**
     * Returns the label that is the longest.
     */
    public String getLongestLabel() {
        // With no entries, the result is an empty string.
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);

            // The strict comparison keeps the first of several equally long labels. Null labels
            // are skipped.
            if (text != null && longest.length() < text.length())
                longest = text;
        }

        return longest;
    }
}
