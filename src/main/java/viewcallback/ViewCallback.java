package viewcallback;

import android.view.View;

/**
 * An accessibility action on a view.
 */
public interface ViewCallback {

    /**
     * ActionInfo has no members, so the view is the only usable input.
     */
    boolean perform(View view, ActionInfo actionInfo);

    class ActionInfo {
    }
}
