/*
 * Tracks one observer's lifecycle state, which each dispatched event replaces with the state from
 * getStateAfter.
 */
package android.arch.lifecycle;

final class StatefulObserver {
   Lifecycle.State state;

   final void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
      this.state = LifecycleStateRegistry.getStateAfter(event);
   }
}
