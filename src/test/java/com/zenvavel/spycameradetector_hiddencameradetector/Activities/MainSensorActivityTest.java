/*
 * Exercises how MainSensorActivity handles magnetometer readings under Robolectric. A shadow
 * magnetometer is added before the activity is built, readings are sent to the registered
 * listeners, and the main looper is idled so that work posted to it runs. The tests then read the
 * labels, GaugeValue, the chart's data and axes, the alarm player, the dialogs and the listener
 * registration. The shown value is the magnitude of each x, y, z reading: 3, 4, 0 gives 5.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import com.zenvavel.spycameradetector_hiddencameradetector.R;

import gauge.GaugeValue;

@RunWith(RobolectricTestRunner.class)
public class MainSensorActivityTest {

    /**
     * The system sensor service, whose shadow lets tests add sensors and push events.
     */
    SensorManager sensorManager;
    /**
     * A shadow-made magnetic field sensor that start registers and every sent event names.
     */
    Sensor magnetometer;

    @Before
    public void setUp() {
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Every media source reports a 300 ms duration and no preparation delay, so the alarm
        // player can prepare and play under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * The magnetometer must be added before the activity is built, because the activity looks it
     * up while starting; without it, the Sensor Info dialog appears instead.
     */
    MainSensorActivity start() {
        shadowOf(sensorManager).addSensor(magnetometer);
        return Robolectric.buildActivity(MainSensorActivity.class).setup().get();
    }

    /**
     * Sends one reading to every registered listener, then idles the main looper so that UI
     * updates queued there are applied before the assertions.
     */
    void feed(float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{x, y, z}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(MainSensorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void readingsShowOnLabelsGaugeStatusAndChart() {
        MainSensorActivity activity = start();
        // The current-value label still reads 0 after five readings of magnitude 5, while the
        // chart keeps all of them.
        for (int i = 0; i < 5; i++) {
            feed(3f, 4f, 0f);
        }
        assertEquals("0", text(activity, R.id.curval));
        feed(-3.7f, 42.9f, 0f);

        // The three value labels show the raw x, y and z truncated toward zero: -3.7 gives -3, not
        // -4, and 42.9 gives 42.
        assertEquals("-3", text(activity, R.id.minval));
        assertEquals("42", text(activity, R.id.mmval));
        assertEquals("0", text(activity, R.id.maxval));
        assertEquals("43", text(activity, R.id.curval));
        // 43.06 is sqrt(3.7 squared + 42.9 squared + 0 squared).
        assertEquals(43.06f, GaugeValue.value, 0.01f);
        assertEquals("No Potential Camera Detected", text(activity, R.id.status));

        LineDataSet set = (LineDataSet) activity.chart.getData().getDataSetByIndex(0);
        assertEquals("Sensor Value", set.label);
        assertEquals(6, set.getEntryCount());
        // An entry's x is the reading's index, so the sixth reading sits at x 5.
        assertEquals(5f, set.entries.get(5).x, 0f);
        assertEquals(43.06f, set.entries.get(5).y, 0.01f);
        assertEquals(2000f, activity.chart.visibleXRangeMaximum, 0f);
        // The viewport ends at 6, matching the six entries.
        assertEquals(6f, activity.chart.mViewPortHandler.windowEnd, 0f);
        // 83.06 is the latest magnitude, 43.06, plus 40.
        assertEquals(83.06f, activity.chart.getAxisLeft().axisMaximum, 0.01f);
    }

    @Test
    public void buzzerSoundsOnlyStrictlyBetween80And140() {
        MainSensorActivity activity = start();
        // The band is exclusive: magnitudes of exactly 80 and 140 leave alarmPlayer null, while
        // 120 starts it.
        feed(80f, 0f, 0f);
        assertNull(activity.alarmPlayer);
        feed(140f, 0f, 0f);
        assertNull(activity.alarmPlayer);
        feed(0f, 120f, 0f);
        MediaPlayer player = activity.alarmPlayer;
        assertTrue(player.isPlaying());

        // Falling below the band releases the player, putting it in END state, and clears the
        // field. The next reading inside the band therefore creates a fresh player.
        feed(30f, 0f, 0f);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(activity.alarmPlayer);
        feed(0f, 120f, 0f);
        assertTrue(activity.alarmPlayer.isPlaying());
    }

    @Test
    public void statusFollowsTheFieldStrength() {
        MainSensorActivity activity = start();
        // The readings bracket each boundary. The first switch falls between 55 and 60. Then 100,
        // 140 and 180 each stay in the lower band, while 100.1, 141 and 181 move up, so the upper
        // ends are inclusive.
        float[] readings = {49.9f, 55f, 60f, 100f, 100.1f, 140f, 141f, 180f, 181f};
        String[] statuses = {"No Potential Camera Detected", "No Potential Camera Detected",
                "Computer/TV/Mobile Detected", "Computer/TV/Mobile Detected",
                "Potential Camera/Small Speaker Detected", "Potential Camera/Small Speaker Detected",
                "Potential Camera Detected", "Potential Camera Detected", "Detected High Radiations"};
        for (int i = 0; i < readings.length; i++) {
            feed(readings[i], 0f, 0f);
            assertEquals("at " + readings[i], statuses[i], text(activity, R.id.status));
        }
        // The last reading, 181, turns the status red, and GaugeValue holds 150 rather than 181.
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.status)).getCurrentTextColor());
        assertEquals(150f, GaugeValue.value, 0f);
    }

    @Test
    public void chartBoundsWidenWithEachReading() {
        MainSensorActivity activity = start();
        ChartData data = activity.chart.getData();
        // The first reading sits at x 0 and sets both stored left-axis bounds of the data to 30.
        feed(30f, 0f, 0f);
        assertEquals(0f, data.mXMin, 0f);
        assertEquals(30f, data.mLeftAxisMax, 0f);
        assertEquals(30f, data.mLeftAxisMin, 0f);
        feed(10f, 0f, 0f);
        feed(50f, 0f, 0f);
        // After readings of 30, 10 and 50, the y bounds are 10 to 50 and x runs from 0 to 2.
        assertEquals(50f, data.mYMax, 0f);
        assertEquals(10f, data.mYMin, 0f);
        assertEquals(2f, data.mXMax, 0f);
        assertEquals(3, data.getEntryCount());
        // The left axis keeps its custom bounds: 0, and 40 above the previous reading.
        assertEquals(0f, activity.chart.getAxisLeft().axisMinimum, 0f);
        assertEquals(90f, activity.chart.getAxisLeft().axisMaximum, 0f);
        // The x axis maximum follows the last index, 2.
        assertEquals(2f, activity.chart.getXAxis().axisMaximum, 0f);
    }

    @Test
    public void infoButtonShowsTheInstructionUntilGotIt() {
        MainSensorActivity activity = start();
        activity.findViewById(R.id.info).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message is the instruction string resource.
        assertEquals(activity.getString(R.string.instruction), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button click is delivered through the looper, so it is idled before checking that
        // the dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutMagnetometerTheSensorInfoDialogShows() {
        // Built without addSensor, so no magnetometer is found. Pressing OK dismisses the dialog
        // but leaves the activity running.
        MainSensorActivity activity = Robolectric.buildActivity(MainSensorActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sensor Info", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lowOrMediumAccuracyShowsTheCalibrationDialog() throws InterruptedException {
        MainSensorActivity activity = start();
        // High accuracy shows no dialog.
        activity.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertNull(ShadowDialog.getLatestDialog());

        activity.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView gif = dialog.findViewById(R.id.gif);
        // The gif drawable appears later than the dialog, so the test polls for up to 5 s, idling
        // the looper every 50 ms.
        for (int waited = 0; gif.getDrawable() == null && waited < 5000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(gif.getDrawable());
        // Low accuracy writes Low in red to the accuracy label.
        assertEquals("Low", activity.accuracyText.getText().toString());
        assertEquals(Color.RED, activity.accuracyText.getCurrentTextColor());

        // The Done button closes the dialog without a looper idle.
        dialog.findViewById(R.id.doneBtn).performClick();
        assertFalse(dialog.isShowing());

        // Medium accuracy updates the label as well.
        activity.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM);
        assertEquals("Medium", activity.accuracyText.getText().toString());
    }

    @Test
    public void pauseStopsReadingsAndResumeRestartsThem() {
        // With the sensor added, setup leaves the activity registered as a listener. Pausing
        // removes it and resuming adds it back.
        shadowOf(sensorManager).addSensor(magnetometer);
        ActivityController<MainSensorActivity> controller = Robolectric.buildActivity(MainSensorActivity.class).setup();
        assertTrue(shadowOf(sensorManager).hasListener(controller.get()));
        controller.pause();
        assertFalse(shadowOf(sensorManager).hasListener(controller.get()));
        controller.resume();
        assertTrue(shadowOf(sensorManager).hasListener(controller.get()));
    }
}
