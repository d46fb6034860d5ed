// Stand-in for the ads SDK's full-screen content callback.
package androidx.activity.result;

public abstract class d_2 {
    /** the ad was dismissed */
    public void c() {
    }
}
