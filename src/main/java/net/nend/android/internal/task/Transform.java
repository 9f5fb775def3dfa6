package net.nend.android.internal.task;

public interface Transform {
    /**
     * Used by then, which casts the returned value to a Task, and by map, which keeps it as the
     * value.
     */
    Object apply(Object value);
}
