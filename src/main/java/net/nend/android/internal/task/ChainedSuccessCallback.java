package net.nend.android.internal.task;

class ChainedSuccessCallback implements Callback {
    final ChainedPromise promise;
    final Transform transform;

    ChainedSuccessCallback(ChainedPromise promise, Transform transform) {
        this.promise = promise;
        this.transform = transform;
    }

    @Override
    public void accept(Object result) {
        // The transform must return a Task. If it throws or returns another type, this promise
        // fails with the exception's cause, or with the exception itself when it has none.
        try {
            this.promise.adopt((Task) this.transform.apply(result));
        } catch (Exception e) {
            this.promise.fail(e.getCause() != null ? e.getCause() : e);
        }
    }
}
