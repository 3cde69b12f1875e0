/*
 * Maps a CarouselLayoutManager's dimensions onto the orientation-helper getters, using one set of
 * formulas for mode 0 and another for every other mode. The super call passes flags 1 unless mode
 * is 1, and type 0, so toString falls back to the default format.
 */
package app.ui;

import androidx.recyclerview.widget.c0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends AbstractOrientationHelper {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int i) {
        super(i == 1 ? 0 : 1, 0);
        this.mode = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getEndAfterPadding() {
        // Mode 0 returns l unchanged, while other modes subtract A(); for example, l 500 with A()
        // 20 gives 480.
        switch (this.mode) {
            case 0:
                return this.layoutManager.l;
            default:
                c0_2 manager = this.layoutManager;
                return manager.l - manager.A();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.B();
            default:
                return 0;
        }
    }

    // This helper has no implementation of the offset resolution.
    @Override
    public final int resolveOffset(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getEnd() {
        // Mode 0 subtracts C() from k, while other modes return k unchanged.
        switch (this.mode) {
            case 0:
                c0_2 manager = this.layoutManager;
                return manager.k - manager.C();
            default:
                return this.layoutManager.k;
        }
    }

    @Override
    public final int getStartOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Outside mode 0, the offset is k when B0() is true and 0 otherwise.
                return carouselLayoutManager.B0() ? carouselLayoutManager.k : 0;
        }
    }

    @Override
    public final int getTotalSpace() {
        // Mode 0 always reports zero total space, while other modes use D().
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.D();
        }
    }
}
