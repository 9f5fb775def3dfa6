package android.arch.lifecycle;

public interface e {
}
