package transform;

/**
 * Maps chart values to pixels.
 */
public class Transformer {
}
