// Stand-in for the ads SDK's base ad view: keeps what it is given and shows nothing (it is gone).
package o3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class h_2 extends View {
    public f_2 adSize;
    public String adUnitId;
    public e_2 request;

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loads an ad: the stand-in keeps the request and loads nothing */
    public void a(e_2 request) {
        this.request = request;
    }
}
