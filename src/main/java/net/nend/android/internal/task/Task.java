/*
 * Consumer view of an asynchronous result: register listeners, chain further steps, recover from
 * failure with map, pick an executor for callbacks, or cancel.
 */
package net.nend.android.internal.task;

import java.util.concurrent.Executor;

public interface Task {
    Task withExecutor(Executor executor);

    Task onFinally(TwoArgCallback callback);

    Task mapResult(TwoArgTransform transform);

    Task whenSuccess(Callback callback);

    Task map(Transform transform);

    Task whenFailure(Callback callback);

    Task then(Transform transform);

    boolean isPending();

    boolean cancel();
}
