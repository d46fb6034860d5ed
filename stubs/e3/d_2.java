// Stand-in for the chart library's data set interface.
package e3;

import chart.YAxis;
import model.ChartEntry;

public interface d_2 {
    /** adds an entry */
    boolean j(ChartEntry entry);

    YAxis.AxisDependency M();

    /** sets the value text colour */
    void K(int color);

    /** the entry count */
    int P();
}
