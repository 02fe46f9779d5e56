/*
 * One lock guards the map from owners to subscriptions. subscribe and unsubscribe change the map
 * under that lock, while deliver only copies the matching entries under it and runs the callbacks
 * after releasing it. A callback can therefore subscribe or unsubscribe without altering the list
 * being walked. Callbacks run in the order each owner first subscribed, then in subscription
 * order.
 */
package com.garrenex.master.common.support;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 进程内事件总线。subscribe(owner, 事件类型, 回调 Consumer) 登记，post(事件) 把事件交给类型匹配的所有回调
 * （在主线程上），unsubscribe(owner) 移除 owner 的全部登记。owner 是 Activity 或 Fragment 等
 * LifecycleOwner 时，它销毁时自动移除。
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    /** 回调的另一种写法：覆盖 onEvent；也可以直接传 RxJava 的 Consumer */
    public interface Callback<T> extends Consumer<T> {
        void onEvent(T event) throws Throwable;

        @Override
        default void accept(T event) throws Exception {
            // Consumer.accept may only throw Exception, so exceptions and errors pass through
            // unchanged and any other Throwable is wrapped in a RuntimeException.
            try {
                onEvent(event);
            } catch (Exception | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static final class Subscription<T> {
        final Class<T> type;
        final Consumer<T> callback;

        Subscription(Class<T> type, Consumer<T> callback) {
            this.type = type;
            this.callback = callback;
        }
    }

    private final Map<Object, List<Subscription<?>>> subscriptions = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized <T> void subscribe(Object owner, Class<T> type, Consumer<T> callback) {
        List<Subscription<?>> list = subscriptions.get(owner);
        // The lifecycle observer is added only when an owner's first list is created, so each
        // owner gets one observer however many times it subscribes.
        if (list == null) {
            list = new ArrayList<>();
            subscriptions.put(owner, list);
            if (owner instanceof LifecycleOwner) {
                Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
                // An owner that is already destroyed will never send ON_DESTROY again, so its
                // entry would never be removed. The subscription is dropped here instead.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    subscriptions.remove(owner);
                    return;
                }
                lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        unsubscribe(owner);
                    }
                });
            }
        }
        // There is no duplicate check, so subscribing the same callback twice delivers each event
        // to it twice.
        list.add(new Subscription<>(type, callback));
    }

    public synchronized void unsubscribe(Object owner) {
        subscriptions.remove(owner);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread, callbacks run before post returns. From any other thread, they
            // run later on the main thread, after post has returned.
            deliver(event);
        } else {
            mainHandler.post(() -> deliver(event));
        }
    }

    private void deliver(Object event) {
        List<Subscription<?>> matching = new ArrayList<>();
        synchronized (this) {
            for (List<Subscription<?>> list : subscriptions.values()) {
                for (Subscription<?> s : list) {
                    // isInstance also matches subclasses, so a subscription for Object.class
                    // receives every event.
                    if (s.type.isInstance(event)) {
                        matching.add(s);
                    }
                }
            }
        }
        for (Subscription<?> s : matching) {
            dispatch(s, event);
        }
    }

    private static <T> void dispatch(Subscription<T> s, Object event) {
        try {
            // A RuntimeException, including one wrapped by Callback, passes straight out of
            // deliver, so the remaining matches for this event are not called. A checked exception
            // is wrapped with the event's toString in its message.
            s.callback.accept(s.type.cast(event));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("event " + event + " failed", e);
        }
    }
}
