// Stand-in for the chart library's line data.
package a3;

public class g_2 extends d_2 {
}
