package android.arch.lifecycle;

import android.support.annotation.NonNull;

import com.talrinia.geminiwing.KeyRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class f extends b {
   private final e c_3;
   private KeyRegistry a;
   private int d_3;
   private boolean e;
   private boolean f;
   private ArrayList g_2;
   private d b;

   public f(@NonNull e provider) {
      this.a = new KeyRegistry();
      this.d_3 = 0;
      this.e = false;
      this.f = false;
      this.g_2 = new ArrayList();
      this.c_3 = provider;
      this.b = d.INITIALIZED;
   }

   private void a() {
      this.g_2.remove(this.g_2.size() - 1);
   }

   /**
    * Maps an event to the state it leaves the owner in. ON_CREATE and ON_STOP both give CREATED,
    * and ON_START and ON_PAUSE both give STARTED, so the same state is reached going up or coming
    * down.
    */
   static d b(c event) {
      switch (event) {
         case ON_CREATE:
         case ON_STOP:
            return d.CREATED;
         case ON_START:
         case ON_PAUSE:
            return d.STARTED;
         case ON_RESUME:
            return d.RESUMED;
         case ON_DESTROY:
            return d.DESTROYED;
         default:
            throw new IllegalArgumentException("Unexpected event value " + event);
      }
   }

   private void b() {
      Iterator ascendingIterator = this.a.entryIterator();

      while (ascendingIterator.hasNext() && !this.f) {
         Map.Entry entry = (Map.Entry) ascendingIterator.next();
         h statefulObserver = (h) entry.getValue();

         // The flag and membership are re-checked on each step, so a removed observer or a newer
         // event raised during a callback stops the walk.
         while (statefulObserver.a.compareTo(this.b) < 0 && !this.f &&
               this.a.contains(entry.getKey())) {
            // The observer's current state is pushed before its callback and popped right after,
            // so g_2 holds one entry per dispatch in progress.
            this.b(statefulObserver.a);
            e owner = this.c_3;
            d state = statefulObserver.a;
            // event that moves the observer one state up
            c event;
            // Each step moves one state up. DESTROYED restarts with ON_CREATE, and RESUMED has
            // nothing above it.
            switch (state) {
               case INITIALIZED:
               case DESTROYED:
                  event = c.ON_CREATE;
                  break;
               case CREATED:
                  event = c.ON_START;
                  break;
               case STARTED:
                  event = c.ON_RESUME;
                  break;
               case RESUMED:
                  throw new IllegalArgumentException();
               default:
                  throw new IllegalArgumentException("Unexpected state value " + state);
            }
            statefulObserver.a(owner, event);
            this.a();
         }
      }
   }

   private void b(d state) {
      this.g_2.add(state);
   }

   public final void a(c event) {
      this.a(b(event));
   }

   public final void a(d state) {
      this.b = state;
      // A call that arrives during another call only sets f, which the running walk checks; the
      // walk then starts again for the newer state.
      if (this.e) {
         this.f = true;
      } else {
         this.e = true;
         KeyRegistry registry = this.a;
         do {
            this.f = false;
            this.b();
         } while (this.f);
         this.e = false;
      }

   }
}
