// Stand-in for the AndroidX lifecycle-process library's ProcessLifecycleOwner: ON_START when the first activity starts, ON_STOP when the last one stops.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    private int startedActivities;

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public ProcessLifecycle getLifecycle() {
        return lifecycle;
    }

    public void activityStarted() {
        if (startedActivities++ == 0) {
            lifecycle.dispatch(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        // ON_STOP fires as soon as the count reaches zero, while the library delays it briefly so
        // that a recreated activity does not cause a stop and start.
        if (--startedActivities == 0) {
            lifecycle.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    public static class ProcessLifecycle {
        private final List<LifecycleObserver> observers = new ArrayList<>();

        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }

        // Calls each observer's public no-argument methods annotated with this event.
        void dispatch(Lifecycle.Event event) {
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                for (Method method : observer.getClass().getMethods()) {
                    OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                    if (annotation != null && annotation.value() == event) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
    }
}
