/*
 * Reads the magnetic field sensor and turns each reading into several displays. onResume registers
 * the activity as listener at the fastest rate, and onPause unregisters it and releases the buzzer
 * player. Between those calls, onSensorChanged computes the field magnitude from the three axes
 * and appends it to the line chart, then scrolls the chart to the newest point. It also refreshes
 * the text values every sixth reading, resizes the left axis, feeds the gauge, starts or stops the
 * buzzer and sets a status message. onCreate must run first, because it binds the views, sets up
 * the chart with an empty data object and gets the SensorManager that both lifecycle methods use.
 * Low or medium accuracy reports open a calibration dialog, and later reports write their accuracy
 * into that dialog's label.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ViewPortJob;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zenvavel.spycameradetector_hiddencameradetector.R;
import com.zenvavel.spycameradetector_hiddencameradetector.Utils.Speedometer;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import chart.AxisBase;
import chart.Legend;
import chart.XAxis;
import chart.YAxis;

import gauge.GaugeValue;

import listeners.AlertDismissListener;
import listeners.DialogDismissListener;
import model.ChartEntry;
import utils.Utils;

/**
 * The lint suppression covers redrawHandler, an anonymous Handler subclass created as an instance
 * field.
 */
@SuppressLint("HandlerLeak")
public class MainSensorActivity extends AppCompatActivity implements SensorEventListener {

    public AdView adView;

    public SensorManager sensorManager;
    /**
     * Written by onSensorChanged every sixth reading; accuracyText is null until the calibration
     * dialog is first inflated, and from then on points at that dialog's label.
     */
    public TextView curValueText, minValueText, meanValueText, maxValueText, accuracyText;
    public Speedometer speedometer;
    public TextView statusText;
    public LineChart chart;
    /**
     * Raw resource ids for the alarm sound; only index 0 is ever played.
     */
    public int buzzerSounds[] = new int[]{R.raw.buzzer};
    /**
     * Created lazily for an in-range reading and set back to null whenever it is released, so null
     * means no player is currently held.
     */
    public MediaPlayer alarmPlayer;
    /**
     * Counts readings since the text fields were last refreshed; it is reset to 0 on reaching 6.
     */
    public int count = 0;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

        Log.d("Accuracy", "" + accuracy);

        // Each low or medium report inflates and shows a new, non-cancelable calibration dialog;
        // high or unreliable reports open nothing and only update the label.
        if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW || accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog alertDialog;

            builder.setCancelable(false);
            View view = getLayoutInflater().inflate(R.layout.calibration_dialog, null);
            builder.setView(view);

            alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }

            ImageView gif = (ImageView) view.findViewById(R.id.gif);
            Glide.with(this).load(R.drawable.gif_animation).into(gif);

            // Rebinding accuracyText here makes the label block below write into the dialog just
            // shown, and later reports keep writing into that same label.
            accuracyText = (TextView) view.findViewById(R.id.accuracyValue);

            RelativeLayout doneBtn = (RelativeLayout) view.findViewById(R.id.doneBtn);
            // The Done button closes the dialog through AlertDismissListener, which receives the
            // activity and this dialog.
            doneBtn.setOnClickListener(new AlertDismissListener(this, alertDialog));
        }

        // Until a calibration dialog has been shown, accuracyText is null and a report is only
        // logged.
        if (accuracyText != null) {
            if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
                accuracyText.setText("Low");
                accuracyText.setTextColor(Color.RED);

            } else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
                accuracyText.setText("Medium");
                accuracyText.setTextColor(Color.parseColor("#F7A000"));

            } else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
                accuracyText.setText("High");
                accuracyText.setTextColor(Color.parseColor("#008140"));

            } else if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                accuracyText.setText("Sensor not Available");
                accuracyText.setTextColor(Color.RED);

            }
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;

        // Other sensor types are ignored entirely, including the redraw message at the end. As a
        // worked magnitude, x = 30, y = 40, z = 0 gives sqrt(900 + 1600) = 50.
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // event.values[0] : (uT) Ambient magnetic field in the X axis
            float x = event.values[0];
            // event.values[1] : (uT) Ambient magnetic field in the Y axis
            float y = event.values[1];
            // event.values[2] : (uT) Ambient magnetic field in the Z axis
            float z = event.values[2];

            // the B-field -> magnitude
            float magnitude = (float) Math.sqrt(x * x + y * y + z * z);

            YAxis.AxisDependency dependency = YAxis.AxisDependency.LEFT;
            LineData data = chart.getData();

            // onCreate sets a LineData, so data is normally present; without it only the chart
            // step is skipped, and the text, axis, gauge, buzzer and status still update.
            if (data != null) {

                ILineDataSet set = data.getDataSetByIndex(0);

                // The empty LineData from onCreate has no set, so the first reading builds a white
                // line without circles or value labels and adds it as set 0; later readings reuse
                // it.
                if (set == null) {
                    // create the line data set for the readings
                    LineDataSet newSet = new LineDataSet(null, "Sensor Value");
                    newSet.mAxisDependency = dependency;
                    int lineColor = Color.parseColor("#ffffff");
                    if (newSet.mColors == null) {
                        newSet.mColors = new ArrayList<>();
                    }
                    newSet.mColors.clear();
                    newSet.mColors.add(lineColor);
                    newSet.mLineWidth = Utils.convertDpToPixel(2.0F);
                    newSet.mDrawCircles = false;
                    newSet.mFillAlpha = 65;
                    newSet.mFillColor = Color.parseColor("#ffffff");
                    newSet.mHighLightColor = Color.parseColor("#ffffff");
                    newSet.mValueColors.clear();
                    newSet.mValueColors.add(Color.WHITE);
                    newSet.mValueTextSize = Utils.convertDpToPixel(9.0F);
                    newSet.mDrawValues = false;
                    set = newSet;

                    data.calcMinMax(set);
                    data.mDataSets.add(set);
                }

                // The x value is the set's entry count before adding, so successive readings get x
                // = 0, 1, 2 and so on in arrival order.
                ChartEntry entry = new ChartEntry(set.getEntryCount(), magnitude);

                // append the reading to the first data set and widen the data bounds
                if (data.mDataSets.size() > 0) {
                    IDataSet firstSet = data.mDataSets.get(0);

                    // Bounds are widened only when addEntry reports success, and the per-axis
                    // bounds chosen follow the set's dependency, which is LEFT for the set built
                    // above.
                    if (firstSet.addEntry(entry)) {
                        YAxis.AxisDependency axis = firstSet.getAxisDependency();

                        if (data.mYMax < entry.y)
                            data.mYMax = entry.y;
                        if (data.mYMin > entry.y)
                            data.mYMin = entry.y;

                        if (data.mXMax < entry.x)
                            data.mXMax = entry.x;
                        if (data.mXMin > entry.x)
                            data.mXMin = entry.x;

                        if (axis == YAxis.AxisDependency.LEFT) {

                            if (data.mLeftAxisMax < entry.y)
                                data.mLeftAxisMax = entry.y;
                            if (data.mLeftAxisMin > entry.y)
                                data.mLeftAxisMin = entry.y;
                        } else {

                            if (data.mRightAxisMax < entry.y)
                                data.mRightAxisMax = entry.y;
                            if (data.mRightAxisMin > entry.y)
                                data.mRightAxisMin = entry.y;
                        }

                    }
                } else {
                    Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
                }
                // calcMinMax then recomputes the bounds over all data sets, after the incremental
                // updates above.
                data.calcMinMax();

                chart.notifyDataSetChanged();

                // Since x grows by 1 per reading, this caps the visible window at the latest 2000
                // readings.
                chart.setVisibleXRangeMaximum(2000);

                // move the view to the latest entry
                float entryCount = data.getEntryCount();

                // A pooled MoveViewJob is filled field by field so that it scrolls, through the
                // left-axis transformer, to x equal to the total entry count, which is the newest
                // point.
                ViewPortJob job = MoveViewJob.pool.get();
                job.mViewPortHandler = chart.mViewPortHandler;
                job.xValue = entryCount;
                job.yValue = 0f;
                job.mTrans = chart.mLeftAxisTransformer;
                job.view = chart;

                // The scroll job runs on the view's queue once the viewport has a positive size.
                // Before layout, it is held in the chart's job list instead.
                if (chart.mViewPortHandler.mChartHeight > 0.0 && chart.mViewPortHandler.mChartWidth > 0.0) {
                    chart.post(job);
                } else {
                    chart.mJobs.add(job);
                }
            }

            // The counter runs even when the chart step was skipped, so the fields refresh on
            // readings 6, 12, 18 and so on.
            count++;
            if (count >= 6) {
                // The three fields receive the x, y and z components truncated toward zero, so
                // -12.7 shows as -12, while the current field gets the truncated magnitude.
                minValueText.setText(String.valueOf((int) x));
                meanValueText.setText(String.valueOf((int) y));
                maxValueText.setText(String.valueOf((int) z));

                String value = String.valueOf((int) magnitude);
                curValueText.setText("" + value);
                count = 0;
            }

            AxisBase leftAxis = chart.getAxisLeft();

            // The axis top tracks the reading with 40 of headroom, and axisRange is the span from
            // the minimum. For example, 55.2 with a minimum of 0 gives a top of 95.2 and a range
            // of 95.2.
            float max = 40f+magnitude;
            leftAxis.customAxisMax = true;
            leftAxis.axisMaximum = max;
            leftAxis.axisRange = Math.abs(max - leftAxis.axisMinimum);

            // The gauge follows the magnitude up to 100; anything above is pinned to 150, so 100.5
            // jumps straight to 150.
            if (magnitude > 100)
                GaugeValue.set(150);
            else
                GaugeValue.set(magnitude);

            // The buzzer starts only for readings strictly between 80 and 140. The player is
            // created on first use, reused while readings stay in that range, and stopped and
            // released once they leave it, so that the next reading inside creates a new one.
            if (magnitude > 80 && magnitude < 140) {
                if (alarmPlayer == null) {
                    alarmPlayer = MediaPlayer.create(this, buzzerSounds[0]);
                }
                // start is called again on every in-range reading, on the same player.
                alarmPlayer.start();
            }
            // A reading of exactly 80 or exactly 140 falls here, so a boundary value stops and
            // releases the buzzer.
            if (magnitude <= 80 || magnitude >= 140) {
                if (alarmPlayer != null) {
                    alarmPlayer.stop();
                    alarmPlayer.release();
                    alarmPlayer = null;
                }
            }

            // Bands are checked in order; a magnitude from 50 up to just under 60 matches no
            // branch and leaves the previous text and color in place.
            if ((magnitude) < 50) {
                statusText.setText("No Potential Camera Detected");
                statusText.setTextColor(Color.parseColor("#28C34C"));
            } else if ((magnitude) >= 60 && (magnitude) <= 100) {
                statusText.setText("Computer/TV/Mobile Detected");
                statusText.setTextColor(Color.parseColor("#F7A000"));
            } else if ((magnitude) > 100 && (magnitude) <= 140) {
                statusText.setText("Potential Camera/Small Speaker Detected");
                statusText.setTextColor(Color.RED);
            } else if ((magnitude) > 140 && (magnitude) <= 180) {
                statusText.setText("Potential Camera Detected");
                statusText.setTextColor(Color.RED);
            } else if ((magnitude) > 180) {
                statusText.setText("Detected High Radiations");
                statusText.setTextColor(Color.RED);
            }

            // Every magnetic reading posts message 1 to redrawHandler, which schedules a
            // speedometer redraw without looking at the what value.
            Message msg = new Message();
            msg.what = 1;
            redrawHandler.sendMessage(msg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound here before the sensor check and chart setup, because onSensorChanged
        // writes to them as soon as onResume registers the listener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_sensor);

        // The completion callback is empty; the banner request below is issued without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.bannerad));

        adView = (AdView) findViewById(R.id.admain);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The info button opens a non-cancelable instruction dialog whose only button closes it
        // through DialogDismissListener.
        ImageView infoBtn = (ImageView) findViewById(R.id.info);
        infoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainSensorActivity.this);
                builder.setCancelable(false);
                builder.setMessage(R.string.instruction);
                builder.setPositiveButton("Got it", new DialogDismissListener(MainSensorActivity.this));
                builder.show();
            }
        });

        curValueText = (TextView) findViewById(R.id.curval);
        minValueText = (TextView) findViewById(R.id.minval);
        meanValueText = (TextView) findViewById(R.id.mmval);
        maxValueText = (TextView) findViewById(R.id.maxval);
        speedometer = (Speedometer) findViewById(R.id.speed);
        statusText = (TextView) findViewById(R.id.status);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Without a magnetic sensor a notice is shown, but setup continues and onResume still
        // makes its registration call.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainSensorActivity.this);
            alertDialog.setCancelable(false);
            alertDialog.setTitle("Sensor Info");
            alertDialog.setMessage("Your device don't have sensor available to perform this operation. Please use another device.");
            alertDialog.setPositiveButton("Got it", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        }

        chart = (LineChart) findViewById(R.id.chart1);

        chart.getDescription().enabled=true;
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(true);

        chart.setBackgroundColor(Color.parseColor("#050505"));

        // The new LineData starts with no data sets, so the loop below has nothing to color; the
        // line set is created by the first sensor reading.
        LineData data = new LineData();

        for (IDataSet dataSet : data.mDataSets) {
            dataSet.setValueTextColor(Color.WHITE);
        }

        chart.setData(data);

        Legend l = chart.getLegend();
        l.form = 6;
        l.textColor = Color.WHITE;

        XAxis xl = chart.getXAxis();
        xl.textColor = Color.WHITE;
        xl.drawGridLines = false;
        xl.mAvoidFirstLastClipping = true;
        xl.enabled = true;

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.textColor = Color.WHITE;
        leftAxis.customAxisMax = true;
        leftAxis.axisMaximum = 100f;
        leftAxis.axisRange = Math.abs(100f - leftAxis.axisMinimum);

        // axisRange has to be recomputed after axisMinimum changes, because the earlier value used
        // the old minimum. With a maximum of 100 and a minimum of 0, the axis starts at 0 to 100.
        leftAxis.customAxisMin = true;
        leftAxis.axisMinimum = 0f;
        leftAxis.axisRange = Math.abs(leftAxis.axisMaximum - leftAxis.axisMinimum);
        leftAxis.drawGridLines = true;

        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis is drawn, which is the axis the reading set depends on.
        rightAxis.enabled=false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no readings, chart updates or buzzer starts
        // happen while the activity is paused. The buzzer is released; a reading in range after
        // resuming creates it again.
        sensorManager.unregisterListener(this);
        if (alarmPlayer != null) {
            alarmPlayer.release();
            alarmPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Readings arrive at the fastest rate the sensor offers, and every one runs the full
        // update in onSensorChanged on the main thread.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * Built with the no-argument Handler constructor, so it handles messages on the looper of the
     * thread that creates the activity; each message asks the speedometer to redraw after 5 ms.
     */
    public final Handler redrawHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            speedometer.postInvalidateDelayed(5);
        }
    };

}
