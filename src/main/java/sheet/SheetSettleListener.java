/*
 * View callback that moves the bottom sheet to the state fixed at construction whenever perform
 * runs, and reports the action as handled.
 */
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcallback.ViewCallback;

public class SheetSettleListener implements ViewCallback {
	public final BottomSheetBehavior behavior;
	/**
	 * This value is passed straight to setState on every perform call.
	 */
	public final int state;

	public SheetSettleListener(BottomSheetBehavior behavior, int state) {
		this.behavior = behavior;
		this.state = state;
	}

	@Override
	public boolean perform(View child, ViewCallback.ActionInfo actionInfo) {
		behavior.setState(state);
		return true;
	}

}
