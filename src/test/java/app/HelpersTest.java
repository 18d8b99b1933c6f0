package app;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Build;
import app.media.DefaultTracks;
import app.media.UriMediaExtractor;
import app.source.ProviderConfig;
import app.tracing.TraceSections;
import app.util.BuildVersions;
import app.util.ExecutorServiceFactory;
import com.google.android.gms.internal.base.zar;
import com.melriria.radiothescorechicago670.DataBinderMapperImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.*;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTrace;
import org.robolectric.util.ReflectionHelpers;
import provider.Provider;
import scheduling.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @BeforeClass
    public static void server() { server.StubServer.start(); }

    @Test // job 19: pools of the asked size on the given ThreadFactory
    public void executorPools() throws Exception {
        Set<Thread> made = ConcurrentHashMap.newKeySet();
        ThreadFactory f = r -> { Thread t = new Thread(r); made.add(t); return t; };
        ExecutorServiceFactory factory = new ExecutorServiceFactory(new zar());
        ExecutorService pool = factory.newFixedThreadPool(2, f, 0), one = factory.newSingleThreadExecutor(f, 0);
        CyclicBarrier both = new CyclicBarrier(2);
        List<Future<Integer>> runs = new ArrayList<>();
        for (int i = 0; i < 4; i++) runs.add(pool.submit(() -> both.await(2, TimeUnit.SECONDS)));
        for (Future<Integer> r : runs) r.get();
        assertEquals(2, made.size());
        made.clear();
        assertSame(one.submit(Thread::currentThread).get(), one.submit(Thread::currentThread).get());
        assertEquals(1, made.size());
        pool.shutdown();
        one.shutdown();
    }

    @Test // job 19: the other small helpers
    public void smallHelpers() {
        assertTrue(BuildVersions.isAtLeastTiramisu());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        assertFalse(BuildVersions.isAtLeastTiramisu());
        ShadowBuild.setVersionCodename("Tiramisu");
        assertTrue(BuildVersions.isAtLeastTiramisu());
        TraceSections.beginTrace("a");
        TraceSections.beginTrace("b");
        TraceSections.endTrace();
        assertEquals(List.of("a"), new ArrayList<>(ShadowTrace.getCurrentSections()));
        TraceSections.endTrace();
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertArrayEquals(DefaultTracks.createTracks(), new UriMediaExtractor().extractTracks(Uri.parse("http://h/a.mp3"), Map.of()));
        Provider.Callback cb = new Provider.Callback() { };
        ProviderConfig c = new ProviderConfig(cb);
        assertTrue(c.callback == cb && c.maxAttempts == 1 && c.scheduler == Schedulers.DEFAULT);
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class,
                new DataBinderMapperImpl().collectDependencies().get(0).getClass());
        assertEquals(1, new DataBinderMapperImpl().collectDependencies().size());
    }
}
