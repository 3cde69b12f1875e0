/*
 * Declares the one call that injects a MinuteByMinuteFragment's dependencies.
 */
package mx.selvira.durango.presentation.screens.sections.minutebyminute;

public interface MinuteByMinuteFragment_GeneratedInjector {
    void injectMinuteByMinuteFragment(MinuteByMinuteFragment minuteByMinuteFragment);
}
