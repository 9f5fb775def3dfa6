/*
 * Static factories for tasks: a fresh promise, tasks that are already settled, a Callable run on
 * an executor, and allOf. allOf waits for two or three tasks and then completes with a PairResult
 * or TripleResult combiner.
 */
package net.nend.android.internal.task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class Tasks {

    public static Promise create() {
        return new PromiseImpl();
    }

    public static Task completed(Object result) {
        Promise promise = new PromiseImpl();
        promise.complete(result);
        return promise.task();
    }

    public static Task failed(Throwable e) {
        Promise promise = new PromiseImpl();
        promise.fail(e);
        return promise.task();
    }

    public static Task submit(ExecutorService executor, Callable task) {
        return new CallablePromise(executor, task);
    }

    private static Task combine(Combiner combiner, Task... tasks) {
        // A null combiner or an empty list returns a task that has already failed with
        // IllegalArgumentException. With zero tasks the counter would start at 0 and never reach 0
        // again, so that promise could never settle.
        if (combiner != null && tasks.length != 0) {
            int size = tasks.length;
            Object[] values = new Object[size];
            AtomicInteger remaining = new AtomicInteger(size);
            Promise promise = new PromiseImpl();

            // combine
            for (int i = 0; i < size; i++) {
                // The listener goes into each task's finally slot, so a task that has already
                // finished reports at once. With two tasks, remaining goes from 2 to 1 to 0, and
                // the second report completes the promise.
                tasks[i].onFinally(new AllOfListener(values, i, remaining, combiner, promise));
            }
            return promise.task();
        } else {
            return failed(new IllegalArgumentException("An empty parameters was passed."));
        }
    }

    public static Task allOf(Task a, Task b) {
        return combine(new PairResult(), a, b);
    }

    public static Task allOf(Task a, Task b, Task c) {
        return combine(new TripleResult(), a, b, c);
    }
}
