package chart;

/**
 * A limit line of an axis.
 *
 */
public class LimitLine extends ComponentBase {


}
