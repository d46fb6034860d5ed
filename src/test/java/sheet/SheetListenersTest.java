/*
 * Checks under Robolectric that an animation update copies the animator's animated value into the
 * sheet shape's interpolation. It also checks that a settle listener built with state 3 returns
 * true from perform and leaves the behavior in state 3.
 */
package sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetListenersTest {

    @Test
    public void animationSetsTheShapeInterpolationAndSettlingSetsTheState() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The assertion compares against the animator's own animated value, so it holds whatever
        // value the default interpolator makes of fraction 0.25.
        animator.setCurrentFraction(0.25f);
        SheetAnimationListener animation = new SheetAnimationListener(behavior);
        // This first update runs while the behavior has no shape drawable, so the test fails here
        // if that case throws.
        animation.onAnimationUpdate(animator);

        behavior.materialShapeDrawable = new MaterialShapeDrawable();
        animation.onAnimationUpdate(animator);
        assertEquals((float) animator.getAnimatedValue(), behavior.materialShapeDrawable.interpolation, 0f);

        assertTrue(new SheetSettleListener(behavior, 3).perform(null, null));
        assertEquals(3, behavior.state);
    }
}
