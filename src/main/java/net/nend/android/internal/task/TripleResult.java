package net.nend.android.internal.task;

public class TripleResult implements Combiner {
    public Object first;
    public Object second;
    public Object third;

    @Override
    public void combine(Object[] values) {
        this.first = values[0];
        this.second = values[1];
        this.third = values[2];
    }
}
