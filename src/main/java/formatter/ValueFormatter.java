package formatter;

/**
 * Turns an axis value into its label.
 */
public interface ValueFormatter {

    String a(float value);
}
