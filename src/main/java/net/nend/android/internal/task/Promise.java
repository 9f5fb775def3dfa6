/*
 * Producer side of a task: complete or fail settles it, and task returns the consumer view.
 */
package net.nend.android.internal.task;

public interface Promise {
    Task task();

    void complete(Object result);

    void fail(Throwable e);
}
