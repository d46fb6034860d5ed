package chart;

/**
 * One entry of the legend.
 */
public class LegendEntry {
}
