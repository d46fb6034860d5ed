// Stand-in for the ads SDK's ad size.
package o3;

public class f_2 {
    /** the banner size */
    public static final f_2 h = new f_2();
}
