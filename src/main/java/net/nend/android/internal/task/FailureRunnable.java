/*
 * Runnable that hands the promise's stored failure to the callback. It reads failure when run, not
 * when built.
 */
package net.nend.android.internal.task;

class FailureRunnable implements Runnable {
    final PromiseImpl promise;
    final Callback callback;

    FailureRunnable(PromiseImpl promise, Callback callback) {
        this.promise = promise;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.accept(this.promise.failure);
    }
}
