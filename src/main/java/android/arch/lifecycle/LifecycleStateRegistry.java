/*
 * Keeps one lifecycle state for an owner and raises registered observers up to it.
 * handleLifecycleEvent turns an event into a target state through getStateAfter, and moveToState
 * records that target. Unless a dispatch is already running, moveToState then repeats forwardPass
 * until no newer target arrives. forwardPass walks observerMap in iterator order and sends each
 * lower observer one upward event at a time.
 */
package android.arch.lifecycle;

import android.support.annotation.NonNull;

import com.talrinia.geminiwing.KeyRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class LifecycleStateRegistry extends LifecycleBase {
   private final LifecycleOwner owner;
   private KeyRegistry observerMap;
   private int d_3;
   private boolean handlingEvent;
   private boolean newEventOccurred;
   private ArrayList parentStates;
   private Lifecycle.State state;

   public LifecycleStateRegistry(@NonNull LifecycleOwner owner) {
      this.observerMap = new KeyRegistry();
      this.d_3 = 0;
      this.handlingEvent = false;
      this.newEventOccurred = false;
      this.parentStates = new ArrayList();
      this.owner = owner;
      this.state = Lifecycle.State.INITIALIZED;
   }

   /**
    * ArrayList.remove(-1) throws IndexOutOfBoundsException, so each call must follow a matching
    * pushParentState.
    */
   private void popParentState() {
      this.parentStates.remove(this.parentStates.size() - 1);
   }

   /**
    * Returns the state an owner is in after the event, e.g. ON_PAUSE from RESUMED leaves STARTED.
    * Any event not listed throws IllegalArgumentException.
    */
   static Lifecycle.State getStateAfter(Lifecycle.Event event) {
      switch (event) {
         case ON_CREATE:
         case ON_STOP:
            return Lifecycle.State.CREATED;
         case ON_START:
         case ON_PAUSE:
            return Lifecycle.State.STARTED;
         case ON_RESUME:
            return Lifecycle.State.RESUMED;
         case ON_DESTROY:
            return Lifecycle.State.DESTROYED;
         default:
            throw new IllegalArgumentException("Unexpected event value " + event);
      }
   }

   private void forwardPass() {
      Iterator ascendingIterator = this.observerMap.entryIterator();

      // Leaving the pass once newEventOccurred is set lets moveToState start over against the
      // newer target.
      while (ascendingIterator.hasNext() && !this.newEventOccurred) {
         Map.Entry entry = (Map.Entry) ascendingIterator.next();
         StatefulObserver statefulObserver = (StatefulObserver) entry.getValue();

         // The contains check stops stepping an observer whose key has left observerMap, for
         // instance during its own callback.
         while (statefulObserver.state.compareTo(this.state) < 0 && !this.newEventOccurred &&
               this.observerMap.contains(entry.getKey())) {
            // The observer's current state is pushed before its callback and popped right after,
            // so parentStates holds one entry per dispatch in progress.
            this.pushParentState(statefulObserver.state);
            // event that moves the observer one state up
            Lifecycle.Event event;
            // Each iteration sends a single step, so raising an observer from CREATED to RESUMED
            // takes two iterations: ON_START, then ON_RESUME.
            switch (statefulObserver.state) {
               case INITIALIZED:
               case DESTROYED:
                  event = Lifecycle.Event.ON_CREATE;
                  break;
               case CREATED:
                  event = Lifecycle.Event.ON_START;
                  break;
               case STARTED:
                  event = Lifecycle.Event.ON_RESUME;
                  break;
               // There is no upward event from RESUMED, so this case throws without a message.
               case RESUMED:
                  throw new IllegalArgumentException();
               default:
                  throw new IllegalArgumentException("Unexpected state value " + statefulObserver.state);
            }
            statefulObserver.dispatchEvent(this.owner, event);
            this.popParentState();
         }
      }
   }

   private void pushParentState(Lifecycle.State state) {
      this.parentStates.add(state);
   }

   /**
    * ON_STOP sets the target CREATED, but observers already above CREATED get no event, because
    * only forwardPass runs.
    */
   public final void handleLifecycleEvent(Lifecycle.Event event) {
      this.moveToState(getStateAfter(event));
   }

   public final void moveToState(Lifecycle.State state) {
      this.state = state;
      // A call that arrives during another call only sets newEventOccurred, which the running walk
      // checks; the walk then starts again for the newer state.
      if (this.handlingEvent) {
         this.newEventOccurred = true;
      } else {
         this.handlingEvent = true;
         // The do-while runs at least one pass, then repeats while a nested call has set the flag.
         do {
            this.newEventOccurred = false;
            this.forwardPass();
         } while (this.newEventOccurred);
         this.handlingEvent = false;
      }

   }
}
