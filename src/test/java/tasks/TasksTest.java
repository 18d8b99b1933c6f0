/*
 * Checks Task, TaskCompletionSource, Tasks and TaskExecutors from the tasks package, completing
 * tasks from a second thread after 200 ms. Tasks.await blocks the test thread until then. A
 * listener given directExecutor has run by the time await returns, while one added without an
 * executor runs only once the main looper is idled, as the ordered contents of got show.
 */
package tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.play.core.tasks.RuntimeExecutionException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    final List<Object> got = new ArrayList<>();
    final TaskCompletionSource src = new TaskCompletionSource();
    final Task<Object> t = src.getTask();

    @BeforeClass
    public static void server() { server.StubServer.start(); }

    /**
     * The 200 ms sleep makes the task likely to be still pending when await starts, so await's
     * blocking path is the one exercised.
     */
    static void later(Runnable r) {
        new Thread(() -> {
            try { Thread.sleep(200); } catch (InterruptedException ignored) { }
            r.run();
        }).start();
    }

    @Test(timeout = 60000) // job 18: await blocks until another thread completes; listeners; forResult
    public void awaitAndListeners() throws Exception {
        t.addOnSuccessListener(TaskExecutors.directExecutor, got::add).addOnCompleteListener(x -> got.add("main"));
        later(() -> src.setResult("r"));
        assertEquals("r", Tasks.await(t));
        assertEquals(List.of("r"), got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("r", "main"), got);
        assertEquals(5, Tasks.await(Tasks.forResult(5)));
    }

    @Test(timeout = 60000)
    public void failureAndDoubleCompletion() throws Exception {
        // getResult on a pending task throws IllegalStateException.
        assertThrows(IllegalStateException.class, t::getResult);
        t.addOnFailureListener(got::add).addOnSuccessListener(TaskExecutors.directExecutor, got::add);
        Exception e = new Exception("x");
        later(() -> src.setException(e));
        assertSame(e, assertThrows(ExecutionException.class, () -> Tasks.await(t)).getCause());
        // The same failure surfaces differently: await wraps it in ExecutionException and
        // getResult in RuntimeExecutionException, both with e as the cause.
        assertSame(e, assertThrows(RuntimeExecutionException.class, t::getResult).getCause());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(e), got);
        // Once the task is complete, setResult throws and both try methods return false.
        assertThrows(IllegalStateException.class, () -> src.setResult(1));
        assertFalse(src.trySetResult(1) || src.trySetException(e));
        assertSame(e, assertThrows(ExecutionException.class, () -> Tasks.await(Tasks.forException(e))).getCause());
    }
}
