package formatter;

/**
 * Turns an axis value into its label.
 */
public interface ValueFormatter {

    /**
     * One abstract method, so a lambda can serve as a formatter.
     */
    String getFormattedValue(float value);
}
