package bus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's one event bus: calls the @EventHandler methods of registered objects.
 */
public class EventHub {
    public static final EventHub instance = new EventHub();
    public final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public static EventHub getDefault() {
        return instance;
    }

    public static EventHub getInstance() {
        return instance;
    }

    public synchronized void register(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) {
                return;
            }
        }
        for (Method method : subscriber.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null && method.getParameterTypes().length == 1) {
                subscriptions.add(new Subscription(subscriber, method, handler.threadMode()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscriptions.removeIf(s -> s.subscriber == subscriber);
    }

    public void post(Object event) {
        for (Subscription s : subscriptions) {
            if (!s.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            if (s.threadMode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                // Skipped if the subscriber unregistered before the main looper got to it
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (subscriptions.contains(s)) {
                        s.invoke(event);
                    }
                });
            } else {
                s.invoke(event);
            }
        }
    }

    public static class Subscription {
        public final Object subscriber;
        public final Method method;
        public final ThreadMode threadMode;

        public Subscription(Object subscriber, Method method, ThreadMode threadMode) {
            this.subscriber = subscriber;
            this.method = method;
            this.threadMode = threadMode;
        }

        public void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
