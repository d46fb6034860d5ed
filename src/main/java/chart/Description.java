package chart;

import android.graphics.Paint;

import utils.Utils;

/**
 * Class representing the description text of the chart.
 *
 */
public class Description extends ComponentBase {

    /**
     * the text used in the description
     */
    public String description = "Description Label";

    /**
     * the alignment of the description text
     */
    public Paint.Align textAlign = Paint.Align.RIGHT;

    /**
     * constructor
     */
    public Description() {
        // The explicit super() runs first, so the size set below replaces the component default.
        super();
        textSize = Utils.convertDpToPixel(8f);
    }

}
