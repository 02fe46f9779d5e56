// Stand-in for ARouter (com.alibaba:arouter-api 1.5.x API), written from its callers. The served
// arouter-api finds its route tables by scanning the installed APK; this one loads the
// com.alibaba.android.arouter.routes tables by name from the class path.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes paths to activities, fragments and services through the route tables.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    /** The modules that have route tables, each tried by name. */
    private static final String[] MODULES = {"app", "main", "appcommon", "find", "login", "mine",
            "play", "gamification", "study", "live", "purchased"};

    private static final ARouter INSTANCE = new ARouter();
    private static boolean debuggable;
    private static boolean logging;

    private Context context;
    private final Map<String, Class<? extends IRouteGroup>> groupIndex = new HashMap<>();
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Map<String, RouteMeta> providerIndex = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    public static void openLog() {
        logging = true;
    }

    public static void openDebug() {
        debuggable = true;
    }

    /** Reads the roots and services of every module whose tables are on the class path. */
    public static synchronized void init(Application application) {
        INSTANCE.destroy();
        INSTANCE.context = application;
        for (String module : MODULES) {
            IRouteRoot root = newTable(ROUTES + "Root$$" + module);
            if (root != null) {
                try {
                    root.loadInto(INSTANCE.groupIndex);
                } catch (Throwable e) {
                    log("groups of module " + module + " not loaded: " + e);
                }
            }
            IProviderGroup services = newTable(ROUTES + "Providers$$" + module);
            if (services != null) {
                services.loadInto(INSTANCE.providerIndex);
            }
        }
        log("init done, groups " + INSTANCE.groupIndex.keySet() + (debuggable ? " (debug)" : ""));
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public synchronized void destroy() {
        groupIndex.clear();
        routes.clear();
        providerIndex.clear();
        providers.clear();
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Runs the $$ARouter$$Autowired injectors of the target's class and its superclasses. */
    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            ISyringe syringe = newTable(c.getName() + "$$ARouter$$Autowired");
            if (syringe != null) {
                syringe.inject(target);
            }
        }
    }

    /** The service that implements this interface, or null when no module provides one. */
    public synchronized <T> T navigation(Class<? extends T> service) {
        RouteMeta meta = providerIndex.get(service.getName());
        if (meta == null) {
            return null;
        }
        return service.cast(provider(meta.getDestination()));
    }

    /**
     * Opens what the postcard's path names: starts an activity (for a result when requestCode is
     * 0 or more) and returns null, or returns a new fragment with the extras as arguments, or the
     * service. A path with no route is logged and gives null.
     */
    public Object navigation(Context from, Postcard postcard, int requestCode) {
        RouteMeta meta = route(postcard.getPath());
        if (meta == null) {
            Log.w(TAG, "no route matched path " + postcard.getPath());
            return null;
        }
        Class<?> destination = meta.getDestination();
        switch (meta.getType()) {
            case ACTIVITY:
                Context start = from != null ? from : context;
                if (start == null) {
                    Log.w(TAG, "no context to open " + postcard.getPath() + ": init(Application) first");
                    return null;
                }
                Intent intent = new Intent(start, destination);
                intent.putExtras(postcard.getExtras());
                if (!(start instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                Runnable run = () -> startActivity(start, intent, postcard, requestCode);
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    run.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(run);
                }
                return null;
            case FRAGMENT:
                Object fragment = newInstance(destination);
                if (fragment instanceof androidx.fragment.app.Fragment) {
                    ((androidx.fragment.app.Fragment) fragment).setArguments(postcard.getExtras());
                }
                return fragment;
            case PROVIDER:
                synchronized (this) {
                    return provider(destination);
                }
            default:
                return null;
        }
    }

    private static void startActivity(Context start, Intent intent, Postcard postcard, int requestCode) {
        Bundle options = postcard.getOptionsBundle();
        if (requestCode >= 0 && start instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) start, intent, requestCode, options);
        } else {
            ActivityCompat.startActivity(start, intent, options);
        }
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && start instanceof Activity) {
            ((Activity) start).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
    }

    /** The route of a path, loading its group (the path's first segment) on first use. */
    private synchronized RouteMeta route(String path) {
        RouteMeta meta = routes.get(path);
        if (meta == null && path != null && path.startsWith("/")) {
            int end = path.indexOf('/', 1);
            String group = end > 0 ? path.substring(1, end) : path.substring(1);
            Class<? extends IRouteGroup> table = groupIndex.remove(group);
            if (table != null) {
                try {
                    table.getConstructor().newInstance().loadInto(routes);
                } catch (Throwable e) {
                    log("group " + group + " not loaded: " + e);
                }
                meta = routes.get(path);
            }
        }
        return meta;
    }

    private IProvider provider(Class<?> destination) {
        IProvider provider = providers.get(destination);
        if (provider == null) {
            provider = (IProvider) newInstance(destination);
            if (provider != null) {
                provider.init(context);
                providers.put(destination, provider);
            }
        }
        return provider;
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            log("cannot make " + type.getName() + ": " + e);
            return null;
        }
    }

    /** A route table or injector by class name, or null when that class is not built. */
    @SuppressWarnings("unchecked")
    private static <T> T newTable(String className) {
        try {
            return (T) Class.forName(className).getConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    private static void log(String message) {
        if (logging) {
            Log.i(TAG, message);
        }
    }
}
