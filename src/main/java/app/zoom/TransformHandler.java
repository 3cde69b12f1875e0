/*
 * Callback that receives each new offset during a fling. It copies the current base transform with
 * the received offset, logs the step, pushes the result into the repository's transform sink and
 * then calls refresh.
 */
package app.zoom;

import app.transform.LogFunction;
import app.transform.LogLevel;
import app.transform.PackedOffset;
import app.transform.TransformCompat;
import util.Values;

public final class TransformHandler implements g7.i_2 {
    public final FlowRepository $engine;
    public final long $startOffset;
    public final long $endOffset;

    public TransformHandler(FlowRepository flowRepository, long startOffset, long endOffset) {
        this.$engine = flowRepository;
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object p0) {
        // The offset arrives packed into a long, with the first int in the high 32 bits and the
        // second in the low 32 bits; (3L << 32) | 5 becomes IntOffset(3, 5).
        long packed = ((PackedOffset) p0).packed;
        FlowRepository flowRepository = this.$engine;
        TransformCompat value = (TransformCompat) flowRepository.baseTransformFlow.getValue();
        int stable = PackedOffset.$stable;
        TransformCompat transformResult = TransformCompat.copy(value, 0L, Values.IntOffset((int) (packed >> 32), (int) (packed & 0xffffffffL)), 29);
        LogFunction logFunction = flowRepository.logger;
        // startOffset fills the message's velocity slot and endOffset fills its startUserOffset
        // slot.
        FlingRunningMessage flingRunningMessage = new FlingRunningMessage(this.$startOffset, this.$endOffset, transformResult);
        logFunction.log(LogLevel.Debug, flingRunningMessage);
        flowRepository.transformSink.c(transformResult);
        flowRepository.refresh();
        return S6.i_2.value1;
    }
}
