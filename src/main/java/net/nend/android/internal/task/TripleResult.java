package net.nend.android.internal.task;

/**
 * Adds the third slot to PairResult; values needs at least three entries.
 */
public class TripleResult extends PairResult {
    public Object third;

    @Override
    public void combine(Object[] values) {
        super.combine(values);
        this.third = values[2];
    }
}
