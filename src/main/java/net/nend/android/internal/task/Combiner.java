package net.nend.android.internal.task;

public interface Combiner {
    /**
     * Receives one slot per combined task, in input order. A failed task's slot is null.
     */
    void combine(Object[] values);
}
