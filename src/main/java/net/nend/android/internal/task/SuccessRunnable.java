/*
 * Executor job posted by whenSuccess; it passes the promise's value to the callback at the moment
 * it runs.
 */
package net.nend.android.internal.task;

class SuccessRunnable implements Runnable {
    final PromiseImpl promise;
    final Callback callback;

    SuccessRunnable(PromiseImpl promise, Callback callback) {
        this.promise = promise;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.accept(this.promise.value);
    }
}
