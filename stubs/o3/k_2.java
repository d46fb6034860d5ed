// Stand-in for the ads SDK's entry point: initialising it reports the status at once.
package o3;

import android.content.Context;

public class k_2 {

    public static void a(Context context, s3.b_2 listener) {
        listener.a(new s3.a_2());
    }
}
