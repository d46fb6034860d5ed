package chart;

import android.graphics.Color;

import utils.Utils;

/**
 * This class encapsulates everything both Axis, Legend and Description have in
 * common:
 *  - enabled/disabled
 *  - text size
 *  - text color
 *  - x/y offsets
 */
public abstract class ComponentBase
{
    /**
     * flag that indicates if this axis / legend is enabled or not
     */
    public boolean enabled = true;

    /**
     * the text size of the labels
     */
    public float textSize;

    /**
     * the text color to use
     */
    public int textColor = Color.BLACK;

    /**
     * the extra offset on the x-axis
     */
    public float xOffset = 5f;

    /**
     * the extra offset on the y-axis
     */
    public float yOffset = 5f;

    /**
     * default constructor
     */
    public ComponentBase() {
        // The size is set in the constructor, so subclass constructors, which run afterwards, can
        // replace it.
        this.textSize = Utils.convertDpToPixel(10f);
    }
}
