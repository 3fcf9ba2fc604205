/*
 * Runs startup initializers listed in a metadata bundle, building each component once and caching
 * it by initializer class. discoverAndInitialize keeps bundle keys whose value matches a resource
 * string and whose class implements UserInfoCompanion, then passes each to doInitialize.
 * doInitialize builds dependencies first, depth-first, and tracks classes in progress to reject
 * cycles. One instance is shared through a lazily created singleton holding the application
 * context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.analytics.flush.ComposeHelpers;

public final class AppInitializer {

  /**
   * Volatile so a thread that skips the lock in getInstance still sees a fully built instance.
   */
  public static volatile AppInitializer instance;
  public static final Object lock = new Object();
  public final Context applicationContext;
  /**
   * Initializer classes matched in the bundle; it is kept across calls, so a later call walks
   * earlier classes again, and the cache then returns them directly.
   */
  public final HashSet discoveredInitializers;
  /**
   * Maps an initializer class to its created component; a present key means that initializer
   * already ran.
   */
  public final HashMap initializedComponents;

  public AppInitializer(Context context) {
    applicationContext = context.getApplicationContext();
    discoveredInitializers = new HashSet();
    initializedComponents = new HashMap();
  }

  public static AppInitializer getInstance(Context context) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public final void discoverAndInitialize(Bundle metadata) {
    String anchorOrdinal = applicationContext.getString(R.string.ordinal_slot_reference);
    // A null bundle does nothing.
    if (metadata != null) {
      try {
        // One in-progress set is shared across the whole walk, so a cycle through any discovered
        // initializer is caught.
        HashSet initializing = new HashSet();
        Iterator<String> keys = metadata.keySet().iterator();
        while (keys.hasNext()) {
          String key = keys.next();
          // Only keys whose string value equals the resource string are considered; keys with
          // other or non-string values are skipped.
          if (anchorOrdinal.equals(metadata.getString(key, null))) {
            Class initializer = Class.forName(key);
            // A class that loads but does not implement UserInfoCompanion is ignored rather than
            // rejected.
            if (UserInfoCompanion.class.isAssignableFrom(initializer)) {
              discoveredInitializers.add(initializer);
            }
          }
        }

        Iterator discovered = discoveredInitializers.iterator();

        while (discovered.hasNext()) {
          Class initializerCls = (Class) discovered.next();
          doInitialize(initializerCls, initializing);
        }

      } catch (ClassNotFoundException e) {
        // A key naming a class that cannot be loaded aborts the whole discovery.
        throw new
            StartupException(e);
      }
    }
  }

  /**
   * Returns the cached component, or builds it after its dependencies. excludeSet holds classes
   * being built on the current call chain; if A depends on B and B on A, A then B are added, B
   * recurses into A, finds it in the set and throws.
   */
  public final Object doInitialize(Class initializerCls, HashSet excludeSet) {
    boolean tracingEnabled = ComposeHelpers.isTracingEnabled();

    Object result;
    try {
      if (tracingEnabled) {
        ComposeHelpers.beginTraceSection(initializerCls.getSimpleName());
      }

      if (excludeSet.contains(initializerCls)) {
        String message = "Cannot initialize " + initializerCls.getName() + ". Cycle detected.";
        throw new IllegalStateException(message);
      }

      // A cache hit skips construction and the cycle set entirely.
      if (!initializedComponents.containsKey(initializerCls)) {
        excludeSet.add(initializerCls);

        try {
          // Needs a no-argument constructor; any failure here, in dependencies or in create, is
          // wrapped in StartupException, including a cycle error thrown by a nested call.
          UserInfoCompanion initializer =
              (UserInfoCompanion) initializerCls.getDeclaredConstructor().newInstance();
          List dependencies = initializer.dependencies();

          Object component;
          if (!dependencies.isEmpty()) {
            Iterator dependencyIterator = dependencies.iterator();
            while (dependencyIterator.hasNext()) {
              Class dependency = (Class) dependencyIterator.next();
              // Cached dependencies are not re-entered; others are built recursively, and their
              // results are reached later through the cache.
              if (!initializedComponents.containsKey(dependency)) {
                doInitialize(dependency, excludeSet);
              }
            }
          }

          component = initializer.create(applicationContext);
          // The class leaves the in-progress set only after create succeeds, and only then is its
          // component cached.
          excludeSet.remove(initializerCls);
          initializedComponents.put(initializerCls, component);
          result = component;
        } catch (Throwable t) {
          throw new
              StartupException(t);
        }
      } else {
        result = initializedComponents.get(initializerCls);
      }
    } finally {
      Trace.endSection();
    }

    return result;
  }
}
