package net.nend.android.internal.task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class CallableFutureTask extends FutureTask {
    final CallablePromise promise;

    CallableFutureTask(CallablePromise promise, Callable callable) {
        super(callable);
        this.promise = promise;
    }

    @Override
    protected void done() {
        // Runs once the callable returns or throws, or on cancel. get() no longer blocks here.
        try {
            this.promise.complete(get());
        } catch (ExecutionException e) {
            this.promise.fail(e.getCause());
        } catch (Exception e) {
            // CancellationException after cancel
            this.promise.fail(e);
        }
    }
}
