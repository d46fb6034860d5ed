// Stand-in for the chart library's line data set: its entries and how they are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import chart.YAxis;
import model.ChartEntry;

public class LineDataSet implements ILineDataSet {
    public final List<ChartEntry> entries;
    public final String label;
    public List<Integer> mColors = new ArrayList<>(), mValueColors = new ArrayList<>();
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    public boolean mDrawValues = true, mDrawCircles = true;
    /**
     * The default line width here is 1, where the library's line data set starts at 2.5.
     */
    public float mValueTextSize = 17f, mLineWidth = 1f;
    public int mHighLightColor, mFillColor, mFillAlpha = 85;

    public LineDataSet(List<ChartEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    @Override
    public boolean addEntry(ChartEntry entry) {
        return entry != null && entries.add(entry);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }
}
