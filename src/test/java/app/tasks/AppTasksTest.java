package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTasksTest {
    static final DirectExecutor D = new DirectExecutor();
    final List<Object> got = new ArrayList<>();

    @BeforeClass
    public static void server() { server.StubServer.start(); }

    @Test // job 17: result to listeners (direct, main-thread default), continueWith, continueWithTask, CallableTask
    public void resultReachesListenersAndContinuations() {
        TaskImpl<String> t = new TaskImpl<>(), inner = new TaskImpl<>();
        t.addOnSuccessListener(D, got::add).addOnCompleteListener(x -> got.add("main " + x.getResult()));
        Task<Integer> len = t.continueWith(D, x -> x.getResult().length());
        Task<String> chained = t.continueWithTask(x -> inner);
        new CallableTask(t, () -> "ab").run();
        assertEquals(List.of("ab"), got);
        assertEquals(2, (int) len.getResult());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ab", "main ab"), got);
        assertFalse(chained.isComplete());
        inner.setResult("AB");
        assertEquals("AB", chained.getResult());
        t.addOnSuccessListener(D, got::add); // added after completion: called at once
        assertEquals(3, got.size());
    }

    @Test
    public void failureAndDoubleCompletion() {
        TaskImpl<Object> t = new TaskImpl<>();
        assertThrows(IllegalStateException.class, t::getResult);
        t.addOnFailureListener(D, got::add).addOnSuccessListener(D, got::add).addOnCanceledListener(D, () -> got.add("c"));
        Task<Object> next = t.continueWith(D, Task::getResult);
        Exception e = new Exception("x");
        new CallableTask(t, () -> { throw e; }).run();
        assertEquals(List.of(e), got);
        assertFalse(t.isSuccessful());
        assertSame(e, assertThrows(RuntimeExecutionException.class, t::getResult).getCause());
        assertSame(e, next.getException()); // the continuation's RuntimeExecutionException is unwrapped
        assertThrows(DuplicateTaskCompletionException.class, () -> t.setResult(1));
        assertFalse(t.trySetResult(1) || t.trySetException(e) || t.trySetCancelled());
    }

    @Test
    public void cancellation() {
        TaskImpl<Object> t = new TaskImpl<>();
        t.addOnCanceledListener(D, () -> got.add("c")).addOnFailureListener(D, got::add)
                .addOnSuccessListener(D, got::add).addOnCompleteListener(D, x -> got.add("done"));
        Task<Object> next = t.continueWith(D, x -> "ran");
        assertTrue(t.trySetCancelled());
        assertEquals(List.of("c", "done"), got);
        assertTrue(t.isCanceled() && !t.isSuccessful() && next.isCanceled());
        assertThrows(CancellationException.class, t::getResult);
        assertThrows(DuplicateTaskCompletionException.class, () -> t.setException(new Exception()));
        CancelTokenImpl token = new CancelTokenImpl();
        token.cancel();
        token.cancel();
        assertTrue(token.taskImpl.isSuccessful());
    }
}
