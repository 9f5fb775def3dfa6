/*
 * Passes the failure of a task that a chained promise has adopted on to that chained promise, so
 * the chain fails with the same Throwable.
 */
package net.nend.android.internal.task;

class AdoptFailureCallback implements Callback {
    final ChainedPromise promise;

    AdoptFailureCallback(ChainedPromise promise) {
        this.promise = promise;
    }

    @Override
    public void accept(Object result) {
        this.promise.fail((Throwable) result);
    }
}
