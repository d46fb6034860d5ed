package gauge;

/**
 * The value the gauge shows.
 */
public class GaugeValue {

    /**
     * Static value the gauge reads on each draw; set stores it unclamped.
     */
    public static float value;

    public static void set(float newValue) {
        value = newValue;
    }
}
