// Stand-in for the chart library's chart data: the data sets and the bounds of their entries.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import chart.YAxis;
import model.ChartEntry;

public class ChartData {
    public float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE;
    public float mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;
    public float mLeftAxisMax = -Float.MAX_VALUE, mLeftAxisMin = Float.MAX_VALUE;
    public float mRightAxisMax = -Float.MAX_VALUE, mRightAxisMin = Float.MAX_VALUE;
    public final List<ILineDataSet> mDataSets = new ArrayList<>();

    /** the set at index, or null */
    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /** widens the bounds by the entries of a set */
    public void calcMinMax(IDataSet set) {
        // The cast makes any other IDataSet throw here; the library reads a set's bounds through
        // the interface.
        for (ChartEntry entry : ((LineDataSet) set).entries) {
            mYMax = Math.max(mYMax, entry.y);
            mYMin = Math.min(mYMin, entry.y);
            mXMax = Math.max(mXMax, entry.x);
            mXMin = Math.min(mXMin, entry.x);
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                mLeftAxisMax = Math.max(mLeftAxisMax, entry.y);
                mLeftAxisMin = Math.min(mLeftAxisMin, entry.y);
            } else {
                mRightAxisMax = Math.max(mRightAxisMax, entry.y);
                mRightAxisMin = Math.min(mRightAxisMin, entry.y);
            }
        }
    }

    /** recomputes the bounds from all sets; an axis with no set takes the other's */
    public void calcMinMax() {
        mYMax = mXMax = mLeftAxisMax = mRightAxisMax = -Float.MAX_VALUE;
        mYMin = mXMin = mLeftAxisMin = mRightAxisMin = Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            calcMinMax(set);
        }
        if (mLeftAxisMax == -Float.MAX_VALUE) {
            mLeftAxisMax = mRightAxisMax;
            mLeftAxisMin = mRightAxisMin;
        } else if (mRightAxisMax == -Float.MAX_VALUE) {
            mRightAxisMax = mLeftAxisMax;
            mRightAxisMin = mLeftAxisMin;
        }
    }

    /** the number of entries in all sets */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
