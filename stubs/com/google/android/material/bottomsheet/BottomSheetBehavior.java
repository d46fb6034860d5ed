// Stand-in for Material's bottom-sheet behaviour: the served library keeps these members private.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    /** the sheet's shape */
    public MaterialShapeDrawable materialShapeDrawable;
    public int state;

    public void setState(int state) {
        // Stored at once, unchecked; Material's setState throws for the dragging and settling
        // states.
        this.state = state;
    }
}
