// Stand-in for the chart library's line data set interface.
package e3;

public interface e_2 extends d_2 {
}
