/*
 * Single-argument listener; whenSuccess passes it the value and whenFailure passes it the failure.
 */
package net.nend.android.internal.task;

public interface Callback {
    void accept(Object result);
}
