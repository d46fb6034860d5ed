// Stand-in for the chart library's line data set: its entries and how they are drawn.
package a3;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import chart.YAxis;
import model.ChartEntry;

public class h_2 implements e3.e_2 {
    public final List<ChartEntry> entries;
    public final String label;
    /** line colours and value text colours */
    public List<Integer> a = new ArrayList<>(), b = new ArrayList<>();
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;
    /** draw values, draw circles */
    public boolean j = true, H = true;
    /** value text size, line width */
    public float m = 17f, z = 1f;
    /** highlight colour, fill colour, fill alpha */
    public int t, x, y = 85;

    public h_2(List<ChartEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        a.add(Color.rgb(140, 234, 255));
        b.add(Color.BLACK);
    }

    @Override
    public boolean j(ChartEntry entry) {
        return entry != null && entries.add(entry);
    }

    @Override
    public YAxis.AxisDependency M() {
        return d;
    }

    @Override
    public void K(int color) {
        b.clear();
        b.add(color);
    }

    @Override
    public int P() {
        return entries.size();
    }
}
