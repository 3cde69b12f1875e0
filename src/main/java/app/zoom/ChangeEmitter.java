/*
 * Flow collector that turns each emitted value into a named change notification on a
 * FlowRepository. The kind fixed at construction selects which name goes to notifyChange. The
 * emitted value is at most cast or unboxed and is never read, so the notification carries only the
 * name. If notifyChange suspends, its suspension marker is returned so the coroutine can resume
 * later; otherwise emit finishes with the unit value.
 */
package app.zoom;

import view.Alignment;
import view.ContentScale;
import view.ReadMode;
import view.ScalesCalculator;
import view.Whitespace;

public final class ChangeEmitter implements t7.b_2 {
    /**
     * Kinds 0 to 8 map to specific names; every other value, including negatives, falls into the
     * default name.
     */
    public final int kind;
    public final FlowRepository engine;

    /**
     * One FlowRepository receives every notification sent by this collector.
     */
    public ChangeEmitter(FlowRepository flowRepository, int i) {
        this.kind = i;
        this.engine = flowRepository;
    }

    @Override
    public final Object emit(Object obj, W6.a_2 continuation) {
        switch (this.kind) {
            case 0:
                Object notifyChange = this.engine.notifyChange("containerSizeChanged", continuation);
                // Any result other than COROUTINE_SUSPENDED means notifyChange has already
                // finished, so the caller gets unit instead of that result.
                if (notifyChange != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange;
            case 1:
                // The cast throws ClassCastException if the flow emits something other than a
                // Whitespace, even though the variable is never used; the same holds for the casts
                // in kinds 4 to 7.
                Whitespace whitespace = (Whitespace) obj;
                Object notifyChange2 = this.engine.notifyChange("containerWhitespaceChanged", continuation);
                if (notifyChange2 != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange2;
            case 2:
                Object notifyChange3 = this.engine.notifyChange("contentSizeChanged", continuation);
                if (notifyChange3 != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange3;
            case 3:
                Object notifyChange4 = this.engine.notifyChange("contentOriginSizeChanged", continuation);
                if (notifyChange4 != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange4;
            case 4:
                ContentScale contentScale = (ContentScale) obj;
                Object notifyChange5 = this.engine.notifyChange("contentScaleChanged", continuation);
                if (notifyChange5 != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange5;
            case 5:
                Alignment alignment = (Alignment) obj;
                Object notifyChange6 = this.engine.notifyChange("alignmentChanged", continuation);
                if (notifyChange6 != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange6;
            case 6:
                ReadMode readMode = (ReadMode) obj;
                Object notifyChange7 = this.engine.notifyChange("readModeChanged", continuation);
                if (notifyChange7 != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange7;
            case 7:
                ScalesCalculator scalesCalculator = (ScalesCalculator) obj;
                Object notifyChange8 = this.engine.notifyChange("scalesCalculatorChanged", continuation);
                if (notifyChange8 != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange8;
            case 8:
                ((Boolean) obj).booleanValue();
                Object notifyChange9 = this.engine.notifyChange("limitOffsetWithinBaseVisibleRectChanged", continuation);
                if (notifyChange9 != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange9;
            // Every kind outside 0 to 8 reports containerWhitespaceMultipleChanged.
            default:
                Object notifyChange10 = this.engine.notifyChange("containerWhitespaceMultipleChanged", continuation);
                if (notifyChange10 != X6.MyClassA.COROUTINE_SUSPENDED) {
                    return S6.i_2.value1;
                }
                return notifyChange10;
        }
    }
}
