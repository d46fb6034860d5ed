// Stand-in for the chart library's view-port handler: the chart's size and its visible window.
package i3;

public class g_2 {
    /** width and height of the chart */
    public float c, d;
    /** the x at the right edge of the visible window */
    public float windowEnd;
}
