/*
 * Holds two observable values: whether notes have loaded, which starts false, and a scroll
 * position, which starts at 0. Callers observe them as LiveData and change them only through the
 * setters.
 */
package mx.selvira.durango.presentation.screens.cover;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CoverSharedViewModel
        extends ViewModel {
    private final MutableLiveData _notesLoaded = new MutableLiveData(Boolean.FALSE);
    private final MutableLiveData _littleLightsScrollPosition = new MutableLiveData(Integer.valueOf(0));

    public final LiveData<Boolean> getNotesLoaded() {
        return _notesLoaded;
    }

    public final void setNotesLoaded(boolean value) {
        // LiveData.setValue must be called on the main thread, and it notifies active observers at
        // once. The boolean is boxed on the way in.
        _notesLoaded.setValue(value);
    }

    public final LiveData getLittleLightsScrollPosition() {
        return _littleLightsScrollPosition;
    }

    public final void setLittleLightsScrollPosition(int value) {
        _littleLightsScrollPosition.setValue(value);
    }

    // Current scroll position; an unset value counts as 0
    public final int getLittleLightsScrollPositionValue() {
        // getValue() returns null while no value is set, so that also yields 0.
        Object value = _littleLightsScrollPosition.getValue();
        // The cast holds because only Integer values are stored, through the initial value and
        // setLittleLightsScrollPosition.
        Integer integer = (Integer) value;
        if (integer == null) {
            return 0;
        }
        return integer;
    }
}
