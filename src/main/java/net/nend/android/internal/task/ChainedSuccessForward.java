/*
 * Two-argument listener that sends a source's outcome into a ChainedPromise. A success goes to the
 * callback, which decides how the promise completes.
 */
package net.nend.android.internal.task;

class ChainedSuccessForward implements TwoArgCallback {
    final ChainedPromise promise;
    final Callback callback;

    ChainedSuccessForward(ChainedPromise promise, Callback callback) {
        this.promise = promise;
        this.callback = callback;
    }

    @Override
    public void accept(Object result, Object exception) {
        // A failed source fails the chain without running the success callback.
        if (exception != null) {
            // A non-null second argument is cast to Throwable. A null result with no exception
            // still counts as a success.
            this.promise.fail((Throwable) exception);
        } else {
            this.callback.accept(result);
        }
    }
}
