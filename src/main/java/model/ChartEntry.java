package model;

/**
 * One point of the chart.
 */
public class ChartEntry {

    /**
     * Mutable public fields; the constructor stores both values as given.
     */
    public float x;
    public float y;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
