// Stand-in for the chart library's view job: work on a chart's view port, run on the view's queue.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ViewPortHandler;

import transform.Transformer;

public abstract class ViewPortJob implements Runnable {
    public ViewPortHandler mViewPortHandler;
    public float xValue, yValue;
    public Transformer mTrans;
    public View view;
}
