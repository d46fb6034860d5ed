/*
 * Checks the range, label and width calculations of XAxis and YAxis under Robolectric. Each test
 * sets public fields directly and reads back the results. The worked numbers show how spacing,
 * custom bounds, widening of equal values, decimals and maxWidth combine.
 */
package chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import formatter.ValueFormatter;
import utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class AxisTest {

    @Test
    public void rangesFollowSpacingCustomBoundsAndWidenEqualValues() {
        XAxis x = new XAxis();
        // On the x axis the spacing is added in axis units: 0 - 1 = -1 and 10 + 2 = 12, giving a
        // range of 13.
        x.spaceMin = 1f;
        x.spaceMax = 2f;
        x.calcMinMax(0f, 10f);
        assertEquals(-1f, x.axisMinimum, 0f);
        assertEquals(12f, x.axisMaximum, 0f);
        assertEquals(13f, x.axisRange, 0f);

        // With customAxisMin set, the 5 written beforehand survives calcMinMax, while the maximum
        // is still data plus spaceMax.
        x.customAxisMin = true;
        x.axisMinimum = 5f;
        x.calcMinMax(0f, 10f);
        assertEquals(5f, x.axisMinimum, 0f);
        assertEquals(12f, x.axisMaximum, 0f);

        x.customAxisMin = false;
        x.spaceMin = x.spaceMax = 0f;
        // Equal data bounds are widened by 1 each way: 5 becomes 4 to 6, range 2.
        x.calcMinMax(5f, 5f);
        assertEquals(4f, x.axisMinimum, 0f);
        assertEquals(2f, x.axisRange, 0f);

        YAxis y = new YAxis(YAxis.AxisDependency.LEFT);
        // With default settings, the data range 0 to 100 gains 10 on each side.
        y.calcMinMax(0f, 100f);
        assertEquals(-10f, y.axisMinimum, 0f);
        assertEquals(110f, y.axisMaximum, 0f);
        assertEquals(120f, y.axisRange, 0f);

        // An equal pair still gets a nonzero range on a YAxis: both ends move out by 1.2.
        y.calcMinMax(5f, 5f);
        assertEquals(3.8f, y.axisMinimum, 1e-5f);
        assertEquals(6.2f, y.axisMaximum, 1e-5f);

        y.customAxisMax = true;
        y.axisMaximum = 50f;
        // The custom maximum 50 stays, and the range of 60 shows that the minimum is still the
        // computed -10.
        y.calcMinMax(0f, 100f);
        assertEquals(50f, y.axisMaximum, 0f);
        assertEquals(60f, y.axisRange, 0f);
    }

    @Test
    public void labelsFollowDecimalsAndIndex() {
        YAxis axis = new YAxis(YAxis.AxisDependency.LEFT);
        // With no entries the longest label is the empty string.
        assertEquals("", axis.getLongestLabel());
        axis.entries = new float[]{1.234f, 10f, 2f};
        // Default decimals give whole-number labels, so 1.234 shows as 1. Indexes outside 0 to 2
        // give an empty string rather than throwing.
        assertEquals("1", axis.getFormattedLabel(0));
        assertEquals("", axis.getFormattedLabel(-1));
        assertEquals("", axis.getFormattedLabel(3));

        axis.decimals = 2;
        assertEquals("1.23", axis.getFormattedLabel(0));
        // Longest means most characters: 10.00 beats 1.23 and 2.00.
        assertEquals("10.00", axis.getLongestLabel());

        ValueFormatter custom = value -> "v";
        // Changing decimals after a custom formatter is set leaves that formatter in place.
        axis.valueFormatter = custom;
        axis.decimals = 1;
        assertSame(custom, axis.getValueFormatter());

        assertTrue(axis.shouldDrawLabels());
        // Label position 2 turns labels off, and so does disabling the axis at position 1.
        axis.labelPosition = 2;
        assertFalse(axis.shouldDrawLabels());
        axis.labelPosition = 1;
        axis.enabled = false;
        assertFalse(axis.shouldDrawLabels());
    }

    @Test
    public void requiredWidthIsTheLongestLabelCappedByAFiniteMaxWidth() {
        // Null metrics make dp conversion return its input, so textSize and xOffset are compared
        // in the units they were given.
        Utils.mMetrics = null;
        YAxis axis = new YAxis(YAxis.AxisDependency.LEFT);
        axis.entries = new float[]{1f, 2000f};
        Paint paint = new Paint();
        float width = axis.calcRequiredWidth(paint);
        // calcRequiredWidth leaves the paint set to the axis text size.
        assertEquals(axis.textSize, paint.getTextSize(), 0f);
        // The width is the truncated pixel width of the longest label, 2000, plus xOffset on both
        // sides.
        assertEquals((int) paint.measureText("2000") + 2 * axis.xOffset, width, 0f);

        // A maxWidth below the natural width caps the result, while a maxWidth of 0 applies no
        // cap.
        axis.maxWidth = width - 1f;
        assertEquals(width - 1f, axis.calcRequiredWidth(paint), 0f);
        axis.maxWidth = 0f;
        assertEquals(width, axis.calcRequiredWidth(paint), 0f);
    }
}
