// Stand-in for the chart library's move-view job: moves the chart's visible window so that it ends
// at x = j.
package f3;

public class a_2 extends b_2 {

    /** hands out the jobs */
    public static final Pool n = new Pool();

    public static class Pool {
        public a_2 b() {
            return new a_2();
        }
    }

    @Override
    public void run() {
        i.windowEnd = j;
        m.invalidate();
    }
}
