// Stand-in for the chart library's line chart (a renderer, not rebuilt): a View that holds the
// project's axes, legend and description, recomputes the axis ranges when the data changes and
// draws the first data set as a line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

import chart.Description;
import chart.Legend;
import chart.XAxis;
import chart.YAxis;
import model.ChartEntry;
import transform.Transformer;
import utils.Utils;

public class LineChart extends View {

    public final Description description;
    public final Legend legend;
    public final XAxis xAxis;
    public final YAxis axisLeft, axisRight;
    public final Transformer mLeftAxisTransformer = new Transformer();
    /** the chart's size and the x at the right edge of its visible window */
    public final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /** jobs held until the chart has a size */
    public final ArrayList<Runnable> mJobs = new ArrayList<>();
    public float visibleXRangeMaximum = Float.MAX_VALUE;
    public LineData data;
    public boolean touchEnabled, dragEnabled, scaleEnabled, drawGridBackground, pinchZoom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.mMetrics = context.getResources().getDisplayMetrics();
        description = new Description();
        legend = new Legend();
        xAxis = new XAxis();
        axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; notifyDataSetChanged(); }
    public void setVisibleXRangeMaximum(float range) { visibleXRangeMaximum = range; }
    /**
     * Unlike the library's chart, these flags are only stored and nothing here reads them, so
     * touch, drag, scale and pinch settings change nothing.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    /** The data changed: the axes take their ranges from its bounds, then the chart redraws. */
    public void notifyDataSetChanged() {
        if (data != null && !data.mDataSets.isEmpty()) {
            xAxis.calcMinMax(data.mXMin, data.mXMax);
            axisLeft.calcMinMax(data.mLeftAxisMin, data.mLeftAxisMax);
            axisRight.calcMinMax(data.mRightAxisMin, data.mRightAxisMax);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.mChartWidth = w;
        mViewPortHandler.mChartHeight = h;
        if (w > 0 && h > 0) {
            for (Runnable job : mJobs) {
                post(job);
            }
            mJobs.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the first data set is drawn, as a bare line with no circles, values or fill, unlike
        // the library's LineChart, which draws every set.
        LineDataSet set = data == null ? null : (LineDataSet) data.getDataSetByIndex(0);
        if (set == null || set.entries.isEmpty()) {
            return;
        }
        // The window ends at windowEnd, which stays 0 until a MoveViewJob sets it, so entries past
        // x = 0 stay hidden until then, whereas the library's chart shows the whole x range by
        // default.
        float right = mViewPortHandler.windowEnd;
        float left = Math.max(xAxis.axisMinimum, right - visibleXRangeMaximum);
        float xRange = Math.max(right - left, 1f);
        float yRange = Math.max(axisLeft.axisMaximum - axisLeft.axisMinimum, 1f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.mColors.get(0));
        paint.setStrokeWidth(set.mLineWidth);
        float lastX = 0, lastY = 0;
        boolean first = true;
        for (ChartEntry entry : set.entries) {
            if (entry.x < left || entry.x > right) {
                continue;
            }
            float px = (entry.x - left) / xRange * getWidth();
            float py = getHeight() - (entry.y - axisLeft.axisMinimum) / yRange * getHeight();
            if (!first) {
                canvas.drawLine(lastX, lastY, px, py, paint);
            }
            lastX = px;
            lastY = py;
            first = false;
        }
    }
}
