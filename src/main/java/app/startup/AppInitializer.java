/*
 * Lazily created singleton that finds Initializer classes listed in a metadata Bundle and creates
 * each one once, dependencies first. discoverInitializers keeps keys whose value equals a string
 * resource, loads them as classes, then calls initialize for each. initialize recurses through
 * dependencies(), tracking in-progress classes in a set to detect cycles and caching each result
 * by class in instances.
 */
package app.startup;

import androidx.startup.Initializer;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock;
    /**
     * Volatile so the unlocked first read in getInstance sees a fully constructed object once
     * another thread has published it.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashSet discovered;
    public final HashMap instances;

    static {
        lock = new Object();
    }

    public AppInitializer(Context context) {
        // Keeps the application context, which is what every Initializer.create receives.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.instances = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        AppInitializer inst = AppInitializer.instance;
        if (inst == null) {
            synchronized (AppInitializer.lock) {
                // Read again under the lock so two threads that both saw null build only one
                // instance.
                inst = AppInitializer.instance;
                if (inst == null) {
                    inst = new AppInitializer(context);
                    AppInitializer.instance = inst;
                }
            }
        }
        return inst;
    }

    public final void discoverInitializers(Bundle bundle) {

        // A bundle entry counts only when its value equals this resource string.
        String startup = this.appContext.getString(2131951706);

        if (bundle != null) {
            try {
                // One in-progress set is shared across all top-level calls; successful calls
                // remove their class, so it is empty again between them.
                HashSet visited = new HashSet();
                Iterator keys = bundle.keySet().iterator();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    String value = bundle.getString(key, null);
                    if (startup.equals(value)) {
                        // An unknown class name throws ClassNotFoundException, rethrown as
                        // StartupException; loaded classes that are not Initializers are skipped.
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discovered.add(clazz);
                        }
                    }
                }

                Iterator iterator = this.discovered.iterator();
                while (iterator.hasNext()) {
                    Class type = (Class) iterator.next();
                    this.initialize(type, visited);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initialize(Class type, HashSet initializing) {
        boolean isTracing = androidx.tracing.Trace.isEnabled();
        try {
            if (isTracing) {
                androidx.tracing.Trace.beginSection(type.getSimpleName());
            }

            // Meeting a class already in progress means recursion came back to it. Example: A
            // depends on B and B on A; A is added, B is added, then B's dependency A is found in
            // the set and this throws.
            if (initializing.contains(type)) {
                String message = type.getName();
                message = "Cannot initialize " + message + ". Cycle detected.";
                throw new IllegalStateException(message);
            } else {
                Object result;
                // A cached result is returned without constructing the Initializer again.
                if (!this.instances.containsKey(type)) {
                    initializing.add(type);
                    try {

                        // Requires a no-argument constructor; its absence, like any failure below,
                        // surfaces as StartupException.
                        Constructor constructor = type.getDeclaredConstructor();
                        Initializer initializer = (Initializer) constructor.newInstance();
                        List dependencies = initializer.dependencies();

                        if (!dependencies.isEmpty()) {
                            // Each dependency not yet cached is created before this initializer's
                            // create runs, so create can rely on them.
                            for (Class dependency : (List<Class>) dependencies) {
                                if (!instances.containsKey(dependency)) {
                                    initialize(dependency, initializing);
                                }
                            }
                        }

                        result = initializer.create(this.appContext);
                        // Reached only on success; the class is removed from the in-progress set
                        // before its result is cached.
                        initializing.remove(type);
                        this.instances.put(type, result);
                    } catch (Throwable e) {
                        throw new StartupException(e);
                    }
                } else {
                    result = this.instances.get(type);
                }

                return result;
            }
        } finally {
            Trace.endSection();
        }
    }
}
