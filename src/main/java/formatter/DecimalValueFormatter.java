package formatter;

import java.util.Locale;

/**
 * Formats values with a fixed number of decimal digits.
 */
public class DecimalValueFormatter implements ValueFormatter {

    public final int decimals;

    public DecimalValueFormatter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public String getFormattedValue(float value) {
        // Locale.US keeps the dot as separator; with 2 decimals 1.234 becomes "1.23".
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}
