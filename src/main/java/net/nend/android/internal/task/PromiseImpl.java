/*
 * Serves as both producer and consumer: complete and fail settle it once under its own monitor,
 * and until then each of the success, failure and finally slots holds one callback. Settling calls
 * the stored outcome callback and then the finally callback through the same registration methods.
 * Once the promise has completed, those methods run a callback at once or post it to the executor
 * set by withExecutor. then and mapResult create ChainedPromise followers that inherit the current
 * executor, and map turns a failure into a value.
 */
package net.nend.android.internal.task;

import java.util.Timer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

class PromiseImpl implements Promise, Task {
    /**
     * Result of a successful settle, or what the mapper returned for a failure; the runnables read
     * it when they run.
     */
    Object value = null;
    /**
     * When completed, null here means success.
     */
    Throwable failure = null;
    /**
     * Set once by resolve or reject; after that, complete, fail and cancel do nothing.
     */
    private boolean completed = false;
    /**
     * Each pending slot keeps only one callback, so registering again before completion replaces
     * the earlier one.
     */
    private Callback successCallback = null;
    private Callback failureCallback = null;
    private TwoArgCallback finallyCallback = null;
    private Timer timer;
    private Transform mapper = null;
    private Executor executor = null;

    /**
     * Called from complete or fail with the monitor held. completed is set first so that
     * whenSuccess and onFinally take their run-now branch instead of storing the callback again.
     */
    private void resolve(Object result) {
        this.value = result;
        this.completed = true;
        try {
            this.whenSuccess(this.successCallback);
        } finally {
            this.onFinally(this.finallyCallback);
        }
    }

    private void reject(Throwable failure) {
        this.failure = failure;
        this.completed = true;
        try {
            this.whenFailure(this.failureCallback);
        } finally {
            this.onFinally(this.finallyCallback);
        }
    }

    private void cancelTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public Task task() {
        return this;
    }

    @Override
    public Task withExecutor(Executor executor) {
        synchronized (this) {
            this.executor = executor;
            return this;
        }
    }

    @Override
    public Task onFinally(TwoArgCallback callback) {
        if (callback != null) {
            synchronized (this) {
                if (this.completed) {
                    // With an executor, the job reads value and failure only when it runs. Without
                    // one, the callback runs on the calling thread while this promise's monitor is
                    // held.
                    if (this.executor != null) {
                        this.executor.execute(new ResultRunnable(this, callback));
                    } else {
                        callback.accept(this.value, this.failure);
                    }
                } else {
                    this.finallyCallback = callback;
                }
            }
        }
        return this;
    }

    @Override
    public Task mapResult(TwoArgTransform transformer) {
        // The follower takes this promise's executor as it is at this moment; a later withExecutor
        // here does not change the follower.
        return new ChainedPromise(this, transformer).withExecutor(this.executor);
    }

    @Override
    public Task whenSuccess(Callback successCallback) {
        if (successCallback != null) {
            synchronized (this) {
                if (this.completed) {
                    // A success callback registered after a failure is dropped, not stored.
                    if (this.failure == null) {
                        if (this.executor != null) {
                            this.executor.execute(new SuccessRunnable(this, successCallback));
                        } else {
                            successCallback.accept(this.value);
                        }
                    }
                } else {
                    this.successCallback = successCallback;
                }
            }
        }
        return this;
    }

    @Override
    public void complete(Object result) {
        synchronized (this) {
            if (!this.completed) {
                this.cancelTimer();
                this.resolve(result);
            }
        }
    }

    @Override
    public void fail(Throwable e) {
        synchronized (this) {
            if (!this.completed) {
                this.cancelTimer();
                // a registered mapper turns the failure into a value
                if (this.mapper != null) {
                    // Example: if the mapper returns an empty list, a later failure completes as
                    // success with that list, and the finally callback sees the list with a null
                    // failure.
                    resolve(mapper.apply(e));
                } else {
                    this.reject(e);
                }
            }
        }
    }

    @Override
    public Task whenFailure(Callback failureCallback) {
        if (failureCallback != null) {
            synchronized (this) {
                if (this.completed) {
                    // A failure callback registered after a success is dropped, not stored.
                    if (this.failure != null) {
                        if (this.executor != null) {
                            this.executor.execute(new FailureRunnable(this, failureCallback));
                        } else {
                            failureCallback.accept(this.failure);
                        }
                    }
                } else {
                    this.failureCallback = failureCallback;
                }
            }
        }
        return this;
    }

    @Override
    public Task then(Transform transformer) {
        return new ChainedPromise(this, transformer).withExecutor(this.executor);
    }

    @Override
    public Task map(Transform mapper) {
        synchronized (this) {
            if (this.completed) {
                if (this.failure != null) {
                    // Calling map after a failure rewrites the outcome to a success, but no
                    // callback runs now and callbacks that already ran are not run again; only
                    // callbacks registered later see the value.
                    this.value = mapper.apply(this.failure);
                    this.failure = null;
                }
            } else {
                this.mapper = mapper;
            }
            return this;
        }
    }

    @Override
    public boolean isPending() {
        synchronized (this) {
            return !this.completed;
        }
    }

    @Override
    public boolean cancel() {
        synchronized (this) {
            if (!this.completed) {
                // Cancelling is a failure with CancellationException, so a mapper set by map can
                // still turn it into a value. The monitor is reentrant, so calling fail while
                // holding it does not block.
                this.fail(new CancellationException());
                return true;
            } else {
                return false;
            }
        }
    }
}
