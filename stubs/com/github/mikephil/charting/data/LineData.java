// Stand-in for the chart library's line data.
package com.github.mikephil.charting.data;

public class LineData extends ChartData {
}
