// Stand-in for the ads SDK's initialisation listener.
package s3;

public interface b_2 {
    void a(a_2 status);
}
