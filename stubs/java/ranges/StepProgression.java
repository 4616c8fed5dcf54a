/*
 * Stand-in for Kotlin's IntProgression as the copied text.regex code reads it (the fields first,
 * last and step, where the standard library has getters): the ints from first to last by step.
 */
package ranges;

public class StepProgression {
    public final int first;
    public final int last;
    public final int step;

    public StepProgression(int first, int last, int step) {
        // Unlike Kotlin, this accepts a step of Integer.MIN_VALUE.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = step > 0 ? (first > last ? last : first + (last - first) / step * step)
                : (first < last ? last : first - (first - last) / -step * -step);
        this.step = step;
    }
}
