package android.arch.lifecycle;

public enum d {
   DESTROYED,
   INITIALIZED,
   CREATED,
   STARTED,
   RESUMED
}
