/*
 * Promise whose outcome comes from a Callable. The Callable runs on an ExecutorService inside a
 * CallableFutureTask that holds a reference to this promise.
 */
package net.nend.android.internal.task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

class CallablePromise extends PromiseImpl {
    private Future future;

    CallablePromise(ExecutorService executor, Callable task) {
        // A null executor or task fails the promise at once with a NullPointerException and leaves
        // future null, so cancel then returns false.
        if (executor == null || task == null) {
            this.fail(new NullPointerException());
        } else {
            CallableFutureTask futureTask = new CallableFutureTask(this, task);
            executor.submit(futureTask);
            this.future = futureTask;
        }
    }

    @Override
    public boolean cancel() {
        // The true argument asks the future to interrupt the task if it is already running.
        return this.future != null && this.future.cancel(true);
    }
}
