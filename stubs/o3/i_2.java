// Stand-in for the ads SDK's load error.
package o3;

public class i_2 {
    /** the message */
    public String b;
}
