package utils;

/**
 * The size of a legend label or line.
 */
public class FSize {
}
