/*
 * Draws a half-circle gauge for the static GaugeValue.value, clamped to the range 0 to MAX. The
 * field is read on every onDraw, so the dial shows whatever value is set when the view is next
 * drawn. The centre sits at the horizontal middle, three quarters of the way down. A grey arc
 * spans the whole scale, a teal arc covers the value's share of it, and a white needle points at
 * the value. End labels show 0 and MAX, and the truncated value is printed under the centre.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import gauge.GaugeValue;

/**
 * Gauge of the field strength: a half dial from 0 to 150 with a needle and the number at
 * GaugeValue's value.
 */
public class Speedometer extends View {

    /**
     * Top of the scale: larger values draw a full arc, and the number shows 150.
     */
    public static final float MAX = 150f;

    /**
     * A single Paint is reused for every arc, line and text, so each step sets style, width and
     * colour before it draws.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF dial = new RectF();

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() * 0.75f;
        // Example: a 400 x 200 view gives cx 200, cy 150 and radius min(200, 150) * 0.85 = 127.5.
        float radius = Math.min(cx, cy) * 0.85f;
        // Clamped so that -5 draws as 0 and 200 draws as 150.
        float value = Math.max(0f, Math.min(MAX, GaugeValue.value));
        dial.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8f);
        paint.setColor(Color.DKGRAY);
        // A start angle of 180 degrees is the left end; a 180-degree sweep, clockwise on screen,
        // runs over the top to the right end.
        canvas.drawArc(dial, 180f, 180f, false, paint);
        paint.setColor(Color.parseColor("#26A69A"));
        // The sweep is proportional to the value: 75 gives 90 degrees, reaching the top.
        canvas.drawArc(dial, 180f, 180f * value / MAX, false, paint);

        // Radians run from pi at the left end to 2 pi at the right. Screen y grows downward, so
        // sin is negative in between and the needle points up; 75 gives 1.5 pi, straight up.
        double angle = Math.PI * (1 + value / MAX);
        paint.setStrokeWidth(radius / 30f);
        paint.setColor(Color.WHITE);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * radius * 0.8f,
                cy + (float) Math.sin(angle) * radius * 0.8f, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 5f);
        canvas.drawText("0", cx - radius, cy + radius / 4f, paint);
        canvas.drawText(String.valueOf((int) MAX), cx + radius, cy + radius / 4f, paint);
        paint.setTextSize(radius / 4f);
        // The int cast truncates, so 43.9 shows as 43.
        canvas.drawText(String.valueOf((int) value), cx, cy + radius / 3f, paint);
    }
}
