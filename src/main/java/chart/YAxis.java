package chart;

import android.graphics.Color;
import android.graphics.Paint;

import utils.Utils;

/**
 * Class representing the y-axis labels settings and its entries.
 *
 */
public class YAxis extends AxisBase {

    public boolean drawTopLabel = true;

    public boolean drawLines = true;

    /**
     * the position of the labels; labels are only drawn at position 1
     */
    public int labelPosition = 1;

    /**
     * the side this axis object represents
     */
    public AxisDependency axisDependency;

    /**
     * the position of this axis in relation to the chart
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public int lineColor = Color.GRAY;

    public float minWidth = 1f;

    /**
     * the maximum width that the axis can take.
     * use Infinity for disabling the maximum
     */
    public float maxWidth = Float.POSITIVE_INFINITY;

    /**
     * space that is put on top of the maximum y-value, in percent of the range
     */
    public float spacePercentTop = 10f;

    /**
     * space that is added on the bottom of the minimum y-value, in percent of the range
     */
    public float spacePercentBottom = 10f;

    /**
     * The dependency is stored without a null check. yOffset is zeroed after AxisBase set it.
     */
    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
        this.yOffset = 0f;

    }

    /**
     * The text size is set on the given paint, so the caller's paint keeps that size afterwards.
     */
    public float calcRequiredWidth(Paint p) {

        p.setTextSize(textSize);

        String longest = getLongestLabel();
        // The text width is truncated before padding both sides. For example, 37.6 with xOffset 5
        // gives 37 + 10 = 47.
        float width = (float) (int) p.measureText(longest) +
                xOffset * 2f;

        float maxWidth = this.maxWidth;
        // A zero, negative or infinite maxWidth means no cap. Only a finite positive limit is
        // passed through Utils.convertDpToPixel.
        if (maxWidth > 0f && maxWidth != Float.POSITIVE_INFINITY)
            maxWidth = Utils.convertDpToPixel(maxWidth);

        return Math.max(0f, Math.min(width, maxWidth > 0f ? maxWidth : width));
    }


    /**
     * Unlike the base version, spacing here is a percentage of the data range, and spaceMin and
     * spaceMax are not used.
     */
    @Override
    public void calcMinMax(float min, float max) {

        // in case all values are equal
        if (Math.abs(max - min) == 0f) {
            // Equal values are widened before spacing is applied. At 10 %, 5..5 becomes 4..6 and
            // then 3.8..6.2.
            max = max + 1f;
            min = min - 1f;
        }

        float range = Math.abs(max - min);

        // partial y-labels
        this.axisMinimum = customAxisMin ? axisMinimum : (min - range / 100f * spacePercentBottom);
        // With 10 % top and bottom, data 0..100 gives -10..110 and axisRange 120. A custom bound
        // keeps its stored value.
        this.axisMaximum = customAxisMax ? axisMaximum : (max + range / 100f * spacePercentTop);

        // calc actual range
        this.axisRange = Math.abs(this.axisMinimum - this.axisMaximum);
    }

    public boolean shouldDrawLabels() {
        return (enabled && drawLabels && labelPosition == 1);
    }
}
