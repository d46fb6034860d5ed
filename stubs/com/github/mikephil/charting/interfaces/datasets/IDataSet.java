// Stand-in for the chart library's data set interface.
package com.github.mikephil.charting.interfaces.datasets;

import chart.YAxis;
import model.ChartEntry;

public interface IDataSet {
    boolean addEntry(ChartEntry entry);

    YAxis.AxisDependency getAxisDependency();

    void setValueTextColor(int color);

    int getEntryCount();
}
