/*
 * Listener that Tasks.combine attaches to each task. Each finished task writes its non-null result
 * into its own slot of a shared array and decrements a shared counter. The listener that brings
 * the counter to zero runs the combiner over the array and completes the promise with the combiner
 * object itself.
 */
package net.nend.android.internal.task;

import java.util.concurrent.atomic.AtomicInteger;

final class AllOfListener implements TwoArgCallback {
    final Object[] values;
    final int index;
    final AtomicInteger remaining;
    final Combiner combiner;
    final Promise promise;

    AllOfListener(Object[] values, int index, AtomicInteger remaining, Combiner combiner, Promise promise) {
        this.values = values;
        this.index = index;
        this.remaining = remaining;
        this.combiner = combiner;
        this.promise = promise;
    }

    public final void accept(Object result, Object exception) {
        // A failed task reports a null result, so its slot stays null, but it still counts toward
        // completion.
        if (result != null) {
            this.values[this.index] = result;
        }

        if (this.remaining.decrementAndGet() == 0) {
            this.combiner.combine(this.values);
            this.promise.complete(this.combiner);
        }

    }
}
