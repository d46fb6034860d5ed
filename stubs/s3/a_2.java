// Stand-in for the ads SDK's initialisation status.
package s3;

public class a_2 {
}
