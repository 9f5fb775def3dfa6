package android.arch.lifecycle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FTest {
    @Test
    public void eventsMapToStates() {
        assertEquals(d.CREATED, f.b(c.ON_CREATE));
        assertEquals(d.CREATED, f.b(c.ON_STOP));
        assertEquals(d.STARTED, f.b(c.ON_START));
        assertEquals(d.STARTED, f.b(c.ON_PAUSE));
        assertEquals(d.RESUMED, f.b(c.ON_RESUME));
        assertEquals(d.DESTROYED, f.b(c.ON_DESTROY));

        f registry = new f(new e() {});
        registry.a(c.ON_START);
        registry.a(d.RESUMED);
    }
}
