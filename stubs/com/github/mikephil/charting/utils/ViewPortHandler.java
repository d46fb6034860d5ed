// Stand-in for the chart library's view-port handler: the chart's size and its visible window.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    public float mChartWidth, mChartHeight;
    /** the x at the right edge of the visible window */
    public float windowEnd;
}
