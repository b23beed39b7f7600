/*
 * Builds the startup initializers named in a metadata bundle and runs each one once, with its
 * dependencies first. discoverInitializers collects the Initializer classes whose bundle value
 * matches a string resource, then calls doInitialize on each of them with one shared in-progress
 * set. doInitialize creates a class through its no-argument constructor, initializes its
 * dependencies recursively, calls create with the application context and caches the result in
 * results. Because of that cache, a dependency shared by several initializers is created only
 * once. One process-wide instance is reached through getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.zalbetec.fyiparentapp.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.Tracer;

public final class AppInitializer {
    public static volatile AppInitializer instance;
    public static final Object instanceLock = new Object();
    public final Context appContext;
    /**
     * Gathers classes from every discoverInitializers call; nothing in this class clears it.
     */
    public final HashSet discovered;
    public final HashMap results;

    /**
     * The set holds only the classes on the current recursion path: a class is added before its
     * dependencies run and removed once it has been created. Example: A lists B and B lists A; the
     * call for A adds A, the call for B adds B, and the nested call for A finds A in the set and
     * throws.
     */
    public final Object doInitialize(Class cls, HashSet hashSet) {
        boolean tracingEnabled = Tracer.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            if (!this.results.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : (List<Class>) dependencies) {
                            if (!this.results.containsKey(cls2)) {
                                doInitialize(cls2, hashSet);
                            }
                        }
                    }
                    Object create = initializer.create(this.appContext);
                    hashSet.remove(cls);
                    this.results.put(cls, create);
                    return create;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
            return this.results.get(cls);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Keeps the application context rather than the caller's context, so the singleton does not
     * hold an activity.
     */
    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.results = new HashMap();
    }

    /**
     * Double-checked locking on a volatile field; only the first caller's context is used, and the
     * context passed by any later caller is ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(android.os.Bundle bundle) {
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Only keys whose value equals the resource string count. Each such key is
                    // loaded as a fully qualified class name, and a class that does not implement
                    // Initializer is skipped without error.
                    if (string.equals(bundle.getString(str, null))) {
                        Class cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // Runs in HashSet iteration order, so the order between unrelated initializers is
                // not defined; dependencies() is the only ordering rule. Classes already in
                // results come straight from the cache.
                Iterator it2 = this.discovered.iterator();
                while (it2.hasNext()) {
                    doInitialize((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }
}
