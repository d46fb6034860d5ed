/*
 * Notifier listener that holds a bottom sheet behavior and an expanded flag, both fixed at
 * construction; it declares no methods of its own.
 */
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import notifier.Notifier;

public class SheetStateCallback implements Notifier.Listener {
	public final BottomSheetBehavior behavior;
	public final boolean expanded;
	public SheetStateCallback(BottomSheetBehavior behavior, boolean expanded) {
		this.behavior = behavior;
		this.expanded = expanded;
	}
}
