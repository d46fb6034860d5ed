// Stand-in for the chart library's move-view job: moves the chart's visible window so that it ends
// at xValue.
package com.github.mikephil.charting.jobs;

public class MoveViewJob extends ViewPortJob {

    /** hands out the jobs */
    public static final Pool pool = new Pool();

    public static class Pool {
        public MoveViewJob get() {
            return new MoveViewJob();
        }
    }

    @Override
    public void run() {
        // Ignores yValue and mTrans; the library centres the view port on the transformed point.
        mViewPortHandler.windowEnd = xValue;
        view.invalidate();
    }
}
