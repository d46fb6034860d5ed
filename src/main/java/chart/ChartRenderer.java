/*
 * Renderer contract with a prepare step that takes an entry and a Transformer, and a Canvas draw
 * step that takes x and y phases.
 */
package chart;

import android.graphics.Canvas;

import model.ChartEntry;
import transform.Transformer;

public interface ChartRenderer {

    void prepare(ChartEntry entry, Transformer transformer);

    void draw(Canvas c, float phaseX, float phaseY);
}
