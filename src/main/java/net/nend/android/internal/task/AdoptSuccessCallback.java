/*
 * Callback that completes the held ChainedPromise with any result it receives, null included.
 */
package net.nend.android.internal.task;

class AdoptSuccessCallback implements Callback {
    final ChainedPromise promise;

    AdoptSuccessCallback(ChainedPromise promise) {
        this.promise = promise;
    }

    @Override
    public void accept(Object result) {
        this.promise.complete(result);
    }
}
