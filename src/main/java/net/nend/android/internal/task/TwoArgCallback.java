/*
 * Listener given both a task's value and its failure; after a success the failure is null.
 */
package net.nend.android.internal.task;

public interface TwoArgCallback {
    void accept(Object result, Object exception);
}
