/*
 * Combiner that keeps the first two slots; values must hold at least two entries.
 */
package net.nend.android.internal.task;

public class PairResult implements Combiner {
    public Object first;
    public Object second;

    @Override
    public void combine(Object[] values) {
        this.first = values[0];
        this.second = values[1];
    }
}
