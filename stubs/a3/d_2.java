// Stand-in for the chart library's chart data: the data sets and the bounds of their entries.
package a3;

import java.util.ArrayList;
import java.util.List;

import chart.YAxis;
import model.ChartEntry;

public class d_2 {
    /** y max and min */
    public float a = -Float.MAX_VALUE, b = Float.MAX_VALUE;
    /** x max and min */
    public float c = -Float.MAX_VALUE, d = Float.MAX_VALUE;
    /** left axis y max and min */
    public float e = -Float.MAX_VALUE, f = Float.MAX_VALUE;
    /** right axis y max and min */
    public float g = -Float.MAX_VALUE, h = Float.MAX_VALUE;
    public final List<e3.e_2> i = new ArrayList<>();

    /** the set at index, or null */
    public e3.e_2 c(int index) {
        return index < 0 || index >= i.size() ? null : i.get(index);
    }

    /** widens the bounds by the entries of a set */
    public void b(e3.d_2 set) {
        for (ChartEntry entry : ((h_2) set).entries) {
            a = Math.max(a, entry.y);
            b = Math.min(b, entry.y);
            c = Math.max(c, entry.x);
            d = Math.min(d, entry.x);
            if (set.M() == YAxis.AxisDependency.LEFT) {
                e = Math.max(e, entry.y);
                f = Math.min(f, entry.y);
            } else {
                g = Math.max(g, entry.y);
                h = Math.min(h, entry.y);
            }
        }
    }

    /** recomputes the bounds from all sets; an axis with no set takes the other's */
    public void a() {
        a = c = e = g = -Float.MAX_VALUE;
        b = d = f = h = Float.MAX_VALUE;
        for (e3.e_2 set : i) {
            b(set);
        }
        if (e == -Float.MAX_VALUE) {
            e = g;
            f = h;
        } else if (g == -Float.MAX_VALUE) {
            g = e;
            h = f;
        }
    }

    /** the number of entries in all sets */
    public int e() {
        int count = 0;
        for (e3.e_2 set : i) {
            count += set.P();
        }
        return count;
    }
}
