/*
 * Compound button that can replace its button tint with a four-state list built from theme
 * attribute colours. The list is built lazily once and cached in tintList. On attach, the theme
 * tint is reapplied only when the flag is set and no tint is present.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.E_2;
import androidx.core.widget.MyClassB;

import com.bumptech.glide.a_2;

public final class ThemedCompoundButton extends E_2 {
    /**
     * Four state sets of two attribute ids each, where a negated id means the state must be
     * absent; set i takes colour i below.
     */
    public static final int[][] STATE_TINTS = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemedCompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint only when nothing has set another one.
        if (useMaterialThemeColors && MyClassB.value1(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] iArr = new int[4];
            int w = a_2.w(this, 2130968845);
            int w2 = a_2.w(this, 2130968864);
            int w3 = a_2.w(this, 2130968887);
            // Entry 0 combines w3 with w at 1.0, and the other three combine w3 with w2 at 0.54,
            // 0.38 and 0.38.
            iArr[0] = a_2.E(w3, 1.0f, w);
            iArr[1] = a_2.E(w3, 0.54f, w2);
            iArr[2] = a_2.E(w3, 0.38f, w2);
            iArr[3] = a_2.E(w3, 0.38f, w2);
            this.tintList = new ColorStateList(STATE_TINTS, iArr);
        }
        return this.tintList;
    }

    /**
     * Passing false clears the tint to null but keeps the cached list for reuse.
     */
    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            MyClassB.value3(this, getMaterialThemeColorsTintList());
        } else {
            MyClassB.value3(this, (ColorStateList) null);
        }
    }
}
