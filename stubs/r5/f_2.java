// Stand-in for Material's shape drawable: only its interpolation.
package r5;

public class f_2 {
    public float interpolation;

    /** sets the interpolation */
    public void r(float fraction) {
        interpolation = fraction;
    }
}
