/*
 * Animator update listener that feeds each animated value into the bottom sheet's shape drawable
 * as its interpolation, so the sheet's shape follows the animation.
 */
package sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final BottomSheetBehavior behavior;

	public SheetAnimationListener(BottomSheetBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		// The cast expects the animator to produce Float values; any other type throws
		// ClassCastException.
		float fraction = (float) valueAnimator.getAnimatedValue();
		MaterialShapeDrawable target = behavior.materialShapeDrawable;
		// With no drawable there is nothing to reshape, so the update is skipped.
		if (target != null) {
			target.setInterpolation(fraction);
		}
	}

}
