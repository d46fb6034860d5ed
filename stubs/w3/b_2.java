// Stand-in for the ads SDK's interstitial load callback.
package w3;

public abstract class b_2 {
    /** the load failed */
    public abstract void a(o3.i_2 error);

    /** the ad loaded */
    public abstract void b(Object ad);
}
