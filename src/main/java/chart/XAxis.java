/*
 * X-axis settings on top of AxisBase; its constructor narrows the vertical label offset to 4dp.
 */
package chart;

import utils.Utils;

/**
 * Class representing the x-axis labels settings.
 *
 */
public class XAxis extends AxisBase {

    public int labelCount2 = 1;

    public boolean mAvoidFirstLastClipping = false;

    public int xAxisPosition = 1;

    public XAxis() {

        // Replaces the 5dp yOffset that the AxisBase constructor set.
        this.yOffset = Utils.convertDpToPixel(4f);
    }
}
