package sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import r5.f_2;

@RunWith(RobolectricTestRunner.class)
public class SheetListenersTest {

    @Test
    public void animationSetsTheShapeInterpolationAndSettlingSetsTheState() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setCurrentFraction(0.25f);
        SheetAnimationListener animation = new SheetAnimationListener(behavior);
        animation.onAnimationUpdate(animator);

        behavior.i = new f_2();
        animation.onAnimationUpdate(animator);
        assertEquals((float) animator.getAnimatedValue(), behavior.i.interpolation, 0f);

        assertTrue(new SheetSettleListener(behavior, 3).perform(null, null));
        assertEquals(3, behavior.state);
    }
}
