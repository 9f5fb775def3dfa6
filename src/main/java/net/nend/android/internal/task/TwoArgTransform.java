/*
 * Function from a task's value and failure to the next step; in mapResult chains it must return a
 * Task.
 */
package net.nend.android.internal.task;

public interface TwoArgTransform {
    Object apply(Object result, Object exception);
}
