/*
 * Tests that getStateAfter maps each lifecycle event to the state it leads to. ON_CREATE and
 * ON_STOP both give CREATED, and ON_START and ON_PAUSE both give STARTED. It then drives a
 * registry through one event and one direct state move.
 */
package android.arch.lifecycle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LifecycleStateRegistryTest {
    @Test
    public void eventsMapToStates() {
        assertEquals(Lifecycle.State.CREATED, LifecycleStateRegistry.getStateAfter(Lifecycle.Event.ON_CREATE));
        assertEquals(Lifecycle.State.CREATED, LifecycleStateRegistry.getStateAfter(Lifecycle.Event.ON_STOP));
        assertEquals(Lifecycle.State.STARTED, LifecycleStateRegistry.getStateAfter(Lifecycle.Event.ON_START));
        assertEquals(Lifecycle.State.STARTED, LifecycleStateRegistry.getStateAfter(Lifecycle.Event.ON_PAUSE));
        assertEquals(Lifecycle.State.RESUMED, LifecycleStateRegistry.getStateAfter(Lifecycle.Event.ON_RESUME));
        assertEquals(Lifecycle.State.DESTROYED, LifecycleStateRegistry.getStateAfter(Lifecycle.Event.ON_DESTROY));

        // Built from a lambda that returns null. The two calls below pass as long as they do not
        // throw, since nothing is asserted after them.
        LifecycleStateRegistry registry = new LifecycleStateRegistry(() -> null);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry.moveToState(Lifecycle.State.RESUMED);
    }
}
