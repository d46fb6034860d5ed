package sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import r5.f_2;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final BottomSheetBehavior behavior;

	public SheetAnimationListener(BottomSheetBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		// The cast requires an animator that produces Float values. Any other value type throws
		// here.
		float fraction = (float) valueAnimator.getAnimatedValue();
		f_2 target = behavior.i;
		// The target is read on every frame, and the frame is skipped while it is null.
		if (target != null) {
			target.r(fraction);
		}
	}

}
