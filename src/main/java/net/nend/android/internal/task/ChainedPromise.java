/*
 * Promise that follows a source task. Each public constructor registers a listener in the source's
 * finally slot. When that step produces a new Task, adopt makes this promise follow the success
 * and failure of that task.
 */
package net.nend.android.internal.task;

class ChainedPromise extends PromiseImpl {

    private final Task source;
    private Task adopted;

    private ChainedPromise(Task source) {
        super();
        this.source = source;
    }

    ChainedPromise(Task source, final TwoArgTransform transformer) {
        this(source);
        this.onResult(new ChainedResultCallback(this, transformer));
    }

    ChainedPromise(final Task source, final Transform transformer) {
        this(source);
        this.onSuccess(new ChainedSuccessCallback(this, transformer));
    }

    /**
     * Called from the source's listener, so it runs after the source has settled; the failure side
     * goes through AdoptFailureCallback.
     */
    void adopt(Task task) {
        this.adopted = task;
        this.adopted.whenSuccess(new AdoptSuccessCallback(this));
        this.adopted.whenFailure(new AdoptFailureCallback(this));
    }

    private void onResult(TwoArgCallback callback) {
        this.source.onFinally(callback);
    }

    private void onSuccess(Callback successCallback) {
        this.onResult(new ChainedSuccessForward(this, successCallback));
    }

    @Override
    public boolean cancel() {
        // Cancellation tries the source first, then the adopted task, then this promise. The ||
        // stops at the first one that reports it was cancelled.
        return this.source.cancel() || (this.adopted != null && this.adopted.cancel()) || super.cancel();
    }
}
