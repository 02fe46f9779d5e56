/*
 * Key-based event bus over one lazily created instance. Objects registered here are kept strongly
 * until unregister. post finds every zero-argument method annotated with a matching receiveKey in
 * each subscriber and invokes it by reflection on the main thread.
 */
package com.garrenex.libsdk.ebus;

import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.utils.ObjectJudge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 按key分发的事件总线: registered的对象中@SubscribeEBus(receiveKey = key)的无参方法在主线程被调用
 */
public class EBus {

    private static volatile EBus eBus;

    private final List<Object> subscribers = new ArrayList<>();

    private EBus() {
    }

    public static EBus getInstance() {
        if (eBus == null) {
            synchronized (EBus.class) {
                if (eBus == null) {
                    eBus = new EBus();
                }
            }
        }
        return eBus;
    }

    /**
     * 同一对象重复注册只保留一次
     */
    public void registered(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (subscribers) {
            for (Object item : subscribers) {
                // Compares by identity, not equals, so two equal but distinct objects both
                // register.
                if (item == subscriber) {
                    return;
                }
            }
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscribers) {
            // Walks backwards so removing an entry does not shift indices still to be visited;
            // every identical entry is removed.
            for (int i = subscribers.size() - 1; i >= 0; i--) {
                if (subscribers.get(i) == subscriber) {
                    subscribers.remove(i);
                }
            }
        }
    }

    public void post(String receiveKey) {
        // On the main thread delivery is synchronous and finishes before post returns; from any
        // other thread it is queued on the main looper.
        if (ObjectJudge.isMainThread()) {
            dispatch(receiveKey);
        } else {
            HandlerManager.getInstance().post(() -> dispatch(receiveKey));
        }
    }

    private void dispatch(String receiveKey) {
        List<Object> targets;
        synchronized (subscribers) {
            // The snapshot is taken under the lock, so handlers may register or unregister; such
            // changes take effect at the next post.
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            // Scans declared methods of each class up to but excluding Object, so private handlers
            // declared in superclasses are found as well.
            for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
                for (Method method : clazz.getDeclaredMethods()) {
                    SubscribeEBus subscribe = method.getAnnotation(SubscribeEBus.class);
                    // A null receiveKey matches nothing, because equals(null) is false.
                    if (subscribe == null || method.getParameterTypes().length != 0 || !subscribe.receiveKey().equals(receiveKey)) {
                        continue;
                    }
                    try {
                        method.setAccessible(true);
                        method.invoke(target);
                    } catch (Exception e) {
                        // A failing handler is logged, and delivery continues with the remaining
                        // methods and subscribers.
                        Logger.error(e);
                    }
                }
            }
        }
    }
}
