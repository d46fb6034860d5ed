// Stand-in for Material's bottom-sheet behaviour: the served library keeps these members private.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** the sheet's shape */
    public r5.f_2 i;
    public int state;

    /** sets the state */
    public void B(int state) {
        this.state = state;
    }
}
