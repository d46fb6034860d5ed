// Stand-in for the chart library's view job: work on a chart's view port, run on the view's queue.
package f3;

import android.view.View;

import transform.Transformer;

public abstract class b_2 implements Runnable {
    public i3.g_2 i;
    public float j, k;
    public Transformer l;
    public View m;
}
