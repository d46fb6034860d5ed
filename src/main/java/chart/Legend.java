package chart;

import java.util.ArrayList;
import java.util.List;

import utils.FSize;
import utils.Utils;

/**
 * Class representing the legend of the chart.
 *
 */
public class Legend extends ComponentBase {

    /**
     * the legend entries array
     */
    public LegendEntry[] entries = new LegendEntry[]{};


    /**
     * the horizontal alignment of the legend
     */
    public int horizontalAlignment = 1;



    /**
     * the orientation of the legend
     */
    public int orientation = 3;

    /**
     * the shape/form the legend colors are drawn in
     */
    public int form = 1;

    /**
     * Like the alignment, orientation and form settings above, this is a plain int stored without
     * any range check.
     */
    public int direction = 1;

    /**
     * the size of the legend forms/shapes
     */
    public float formSize = 8f;

    /**
     * the line width for drawing the form of the legend entry
     */
    public float formLineWidth = 3f;

    /**
     * the space between the legend entries on a horizontal axis, default 6f
     */
    public float xEntrySpace = 6f;

    /**
     * the space between the legend entries on a vertical axis, default 5f
     */
    public float yEntrySpace = 5f;

    /**
     * the space between the form and the text
     */
    public float formToTextSpace = 3f;

    /**
     * the maximum relative size out of the whole chart view
     */
    public float maxSizePercent = 0.95f;

    /**
     * the maximum number of horizontally stacked entries
     */
    public int maxHorizontalEntrys = 4;

    /**
     * The needed width for the legend
     */
    public float neededWidth = 0f;

    /**
     * Counterpart of neededWidth. Both stay zero until assigned.
     */
    public float neededHeight = 0f;


    /**
     * the calculated label sizes
     */
    public List<FSize> calculatedLabelSizes = new ArrayList<>(16);

    /**
     * a list of flags that indicate if a line-break should be done before the
     * label
     */
    public List<Boolean> calculatedLabelBreakPoints = new ArrayList<>(16);

    /**
     * the calculated line sizes
     */
    public List<FSize> calculatedLineSizes = new ArrayList<>(16);

    /**
     * public constructor
     */
    public Legend() {
        // These assignments run after ComponentBase's constructor, so they override its text size
        // and both offsets.
        this.textSize = Utils.convertDpToPixel(10f);
        this.xOffset = Utils.convertDpToPixel(5f);
        this.yOffset = Utils.convertDpToPixel(3f);
    }
}
