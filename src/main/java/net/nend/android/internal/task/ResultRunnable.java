/*
 * Executor job posted by onFinally; it hands the promise's value and failure to a two-argument
 * callback at the moment it runs.
 */
package net.nend.android.internal.task;

class ResultRunnable implements Runnable {
    final PromiseImpl promise;
    final TwoArgCallback callback;

    ResultRunnable(PromiseImpl promise, TwoArgCallback callback) {
        this.promise = promise;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.accept(this.promise.value, this.promise.failure);
    }
}
