/*
 * Exercises the Task/Promise API. A Promise settles only once, and listeners run on the executor
 * the task carries, if one is set. then, map, mapResult, submit and allOf derive new tasks from
 * existing ones. The outcome helper reads a finished task's value and failure through onFinally,
 * relying on listeners added after completion firing at once when no executor is set.
 */
package net.nend.android.internal.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TasksTest {
    private final Exception boom = new Exception("boom");

    /** {value, failure} once the task has finished, both null while pending. */
    private static Object[] outcome(Task task) {
        // The listener fills the array in place, so it is only meaningful once the task has
        // finished.
        Object[] out = new Object[2];
        task.onFinally((r, e) -> { out[0] = r; out[1] = e; });
        return out;
    }

    @Test
    public void listenersFireBeforeAndAfterCompletionOnlyForTheFirstOutcome() {
        List<Object> seen = new ArrayList<>();
        Promise p = Tasks.create();
        p.task().whenSuccess(seen::add).whenFailure(seen::add).onFinally((r, e) -> seen.add("f" + r));
        // Only the first outcome counts: the later fail and complete change nothing.
        p.complete("a");
        p.fail(boom);
        p.complete("b");
        p.task().whenSuccess(seen::add).whenFailure(seen::add).onFinally((r, e) -> seen.add("f" + r));
        // Each registration gives the value and then the finally entry, once before completion and
        // once after, hence [a, fa, a, fa]; whenFailure never fires.
        assertEquals(Arrays.asList("a", "fa", "a", "fa"), seen);

        seen.clear();
        List<Runnable> queued = new ArrayList<>();
        Promise f = Tasks.create();
        // withExecutor(queued::add) hands every listener to the list instead of running it.
        f.task().withExecutor(queued::add).whenFailure(seen::add).whenSuccess(seen::add);
        f.fail(boom);
        f.complete("c");
        // Registered after the failure on the same promise's task, these also go to the queue,
        // since seen stays empty until the queue is drained.
        f.task().whenFailure(seen::add).whenSuccess(seen::add);
        assertTrue(seen.isEmpty());
        queued.forEach(Runnable::run);
        // Two failure listeners ran, one from each registration; no success listener ran, because
        // the later complete was ignored.
        assertEquals(Arrays.asList(boom, boom), seen);
    }

    @Test
    public void mapTurnsAFailureIntoAValue() {
        Promise p = Tasks.create();
        // The map is attached to p.task() before the failure, and reading p.task() afterwards
        // gives the mapped value, not boom.
        p.task().map(e -> "mapped " + ((Exception) e).getMessage());
        p.fail(boom);
        assertEquals("mapped boom", outcome(p.task())[0]);
        // map on an already failed task applies at once.
        assertEquals("late", outcome(Tasks.failed(boom).map(e -> "late"))[0]);
    }

    @Test
    public void thenAndMapResultAdoptTheReturnedTask() {
        // 2 * 3 = 6: then passes the value on and adopts the task the function returns.
        assertEquals(6, outcome(Tasks.completed(2).then(v -> Tasks.completed((Integer) v * 3)))[0]);
        Promise later = Tasks.create();
        Task chained = Tasks.completed(1).then(v -> later.task());
        // The chained task waits on the returned task and settles only when later completes.
        assertTrue(chained.isPending());
        later.complete("later");
        assertEquals("later", outcome(chained)[0]);
        // mapResult runs on both success and failure and takes the outcome of the task it returns,
        // so a completed source can become a failure and a failed source a value.
        assertSame(boom, outcome(Tasks.completed(1).mapResult((r, e) -> Tasks.failed(boom)))[1]);
        assertSame(boom, outcome(Tasks.failed(boom).mapResult((r, e) -> Tasks.completed(e)))[0]);

        // a failed source skips the transform; a throwing transform fails with its cause
        assertSame(boom, outcome(Tasks.failed(boom).then(v -> Tasks.completed("no")))[1]);
        assertSame(boom, outcome(Tasks.completed(1).then(v -> {
            throw new IllegalStateException(boom);
        }))[1]);

        // a transform that throws without a cause, or gives no Task, fails the chain all the same
        IllegalStateException plain = new IllegalStateException("plain");
        assertSame(plain, outcome(Tasks.completed(1).then(v -> {
            throw plain;
        }))[1]);
        // A result that is not a Task is cast and fails the chain with ClassCastException.
        assertTrue(outcome(Tasks.completed(1).mapResult((r, e) -> "no task"))[1] instanceof ClassCastException);
    }

    @Test
    public void submitCompletesFailsAndCancels() throws Exception {
        // One thread runs the jobs in submission order.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        Task ok = Tasks.submit(pool, () -> "done");
        Task bad = Tasks.submit(pool, () -> {
            throw boom;
        });
        Task slow = Tasks.submit(pool, () -> {
            Thread.sleep(10_000);
            return "late";
        });
        // cancel returns true on a pending task and fails it with CancellationException.
        assertTrue(slow.cancel());
        assertTrue(outcome(slow)[1] instanceof CancellationException);
        pool.shutdown();
        // awaitTermination within 5 s succeeds only if the 10 s sleep did not run to its end after
        // the cancel.
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals("done", outcome(ok)[0]);
        assertSame(boom, outcome(bad)[1]);
        // cancel on a finished task returns false.
        assertFalse(ok.cancel());
    }

    @Test
    public void allOfCombinesInInputOrderWithFailedSlotsNull() {
        Promise a = Tasks.create();
        Promise b = Tasks.create();
        Task pair = Tasks.allOf(a.task(), b.task());
        b.complete("b");
        // The combined task stays pending while any input is still pending.
        assertTrue(pair.isPending());
        a.fail(boom);
        // A failed input does not fail the combination: its slot in PairResult is null, and the
        // other slot keeps its value.
        PairResult p = (PairResult) outcome(pair)[0];
        assertNull(p.first);
        assertEquals("b", p.second);

        TripleResult t = (TripleResult) outcome(Tasks.allOf(Tasks.completed(1), Tasks.completed(2), Tasks.completed(3)))[0];
        // TripleResult slots follow argument order.
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(t.first, t.second, t.third));
    }
}
