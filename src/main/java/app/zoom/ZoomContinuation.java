/*
 * Coroutine step that applies one zoom gesture to the repository's base transform. Unless both the
 * container size and the content size are non-empty, it does nothing. Otherwise it multiplies the
 * current scale by the zoom change, makes the result relative to the current transform, limits it,
 * recomputes the offset from the centroid and the pan, and then logs, publishes the new transform
 * and refreshes. create copies the captured gesture values into a fresh instance, and invoke runs
 * that instance's step right away.
 */
package app.zoom;

import app.transform.LogFunction;
import app.transform.LogLevel;
import app.transform.PackedIntSize;
import app.transform.ScaleFactorCompat;
import app.transform.ScaleFactors;
import app.transform.TransformCompat;
import format.ValueFormatter;
import b4.ColorMixer;
import t7.G_2;

public final class ZoomContinuation extends Y6.f_2 implements g7.m_2 {
    public final FlowRepository engine;
    public final float $zoomChange;
    public final long $centroid;
    public final long $panChange;

    public ZoomContinuation(FlowRepository flowRepository, float zoomChange, long centroid, long panChange, W6.a_2 continuation) {
        super(2, continuation);
        this.engine = flowRepository;
        this.$zoomChange = zoomChange;
        this.$centroid = centroid;
        this.$panChange = panChange;
    }

    @Override
    public final W6.a_2 create(Object obj, W6.a_2 continuation) {
        return new ZoomContinuation(this.engine, this.$zoomChange, this.$centroid, this.$panChange, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built through create and its step runs with unit as the result;
        // invoke returns unit whatever invokeSuspend returns.
        ZoomContinuation zoomContinuation = (ZoomContinuation) create((q7.p_2) obj, (W6.a_2) obj2);
        S6.i_2 unitValue = S6.i_2.value1;
        zoomContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X6.MyClassA coroutineSingletons = X6.MyClassA.COROUTINE_SUSPENDED;
        q0.MyClassC.U(obj);
        FlowRepository flowRepository = this.engine;
        G_2 currentTransformFlow = flowRepository.currentTransformFlow;
        G_2 baseTransformFlow = flowRepository.baseTransformFlow;
        Object containerSize = flowRepository.containerSizeFlow.getValue();
        // If either size check fails, the step returns unit without touching the transform.
        boolean hasContainerSize = ValueFormatter.isNotEmpty(((PackedIntSize) containerSize).packed);
        PackedIntSize validContainerSize = (PackedIntSize) (hasContainerSize ? containerSize : null);
        S6.i_2 unitValue = S6.i_2.value1;
        if (validContainerSize != null) {
            Object contentSize = flowRepository.contentSizeFlow.getValue();
            if ((PackedIntSize) (ValueFormatter.isNotEmpty(((PackedIntSize) contentSize).packed) ? contentSize : null) != null) {
                TransformCompat transformCompat = (TransformCompat) baseTransformFlow.getValue();
                // Requested total scale: a scaleFlow scale of 2 and a zoom change of 1.5 give 3.
                float f = ScaleFactorCompat.toScale(((TransformCompat) flowRepository.scaleFlow.getValue()).scale) * this.$zoomChange;
                // Dividing by the current transform's scale makes the request relative; with a
                // current scale of 1.5, f3 becomes 2.
                float f3 = f / ScaleFactorCompat.toScale(((TransformCompat) currentTransformFlow.getValue()).scale);
                float f4;
                if ((Boolean) flowRepository.limitEnabledFlow.getValue()) {
                    // Beyond the min/max bounds the scale follows the gesture only partly, up to twice the max or half the min.
                    float floatValue = ((Number) flowRepository.minScaleFlow.getValue()).floatValue() / ScaleFactorCompat.toScale(((TransformCompat) currentTransformFlow.getValue()).scale);
                    float floatValue2 = ((Number) flowRepository.maxScaleFlow.getValue()).floatValue() / ScaleFactorCompat.toScale(((TransformCompat) currentTransformFlow.getValue()).scale);
                    float m = ScaleFactorCompat.toScale(((TransformCompat) baseTransformFlow.getValue()).scale);
                    // Example: a max ratio of 4, a base scale of 3 and a request of 5 give (1 -
                    // 1/4) * 2 * 0.5 + 3 = 3.75; any request of 8 or more gives 8.
                    if (f3 > floatValue2) {
                        float f5 = f3 - m;
                        f4 = floatValue2 * 2.0f;
                        if (f3 < f4) {
                            f4 = (((1 - ((f3 - floatValue2) / (f4 - floatValue2))) * f5) * 0.5f) + m;
                        }
                    } else if (f3 < floatValue) {
                        float f8 = f3 - m;
                        f4 = floatValue / 2.0f;
                        if (f3 > f4) {
                            f4 = (((1 - ((f3 - floatValue) / (f4 - floatValue))) * f8) * 0.5f) + m;
                        }
                    } else {
                        f4 = f3;
                    }
                } else {
                    // With limiting off, the repository's computeScale decides the scale from f3.
                    f4 = FlowRepository.computeScale(flowRepository, f3);
                }
                float m2 = ScaleFactorCompat.toScale(transformCompat.scale);
                long offset = transformCompat.offset;
                // Raw new offset, built from the current scale and offset, the target scale, the
                // centroid and the pan change.
                long interpolate = ColorMixer.interpolate(m2, offset, f4, this.$centroid, this.$panChange);
                // computeOffset adjusts the raw offset for the target scale; both values go into
                // the log message.
                long align = FlowRepository.computeOffset(flowRepository, interpolate, f4);
                // ScaleFactors.of(f4, f4) gives both axes the same scale, and the adjusted offset
                // replaces the old one.
                TransformCompat transformResult = TransformCompat.copy(transformCompat, ScaleFactors.of(f4, f4), align, 28);
                LogFunction logFunction = flowRepository.logger;
                TransformMessage transformMessage = new TransformMessage(f3, m2, f4, interpolate, offset, align, this.$centroid, this.$panChange, this.$zoomChange, f, transformCompat, transformResult);
                logFunction.log(LogLevel.Debug, transformMessage);
                // The new transform is published to transformSink, and refresh is called
                // afterwards.
                flowRepository.transformSink.c(transformResult);
                flowRepository.refresh();
            }
        }
        return unitValue;
    }
}
