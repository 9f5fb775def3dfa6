/*
 * Finally listener for mapResult chains. It applies the two-argument transform to the source's
 * value and failure, and makes the chained promise adopt the Task that the transform returns.
 */
package net.nend.android.internal.task;

class ChainedResultCallback implements TwoArgCallback {
    final ChainedPromise promise;
    final TwoArgTransform transform;

    ChainedResultCallback(ChainedPromise promise, TwoArgTransform transform) {
        this.promise = promise;
        this.transform = transform;
    }

    @Override
    public void accept(Object result, Object exception) {
        try {
            this.promise.adopt((Task) this.transform.apply(result, exception));
        } catch (Exception e) {
            // A transform that throws, or that returns something other than a Task, fails the
            // chain with the exception's cause, or with the exception itself when it has no cause.
            this.promise.fail(e.getCause() != null ? e.getCause() : e);
        }
    }
}
