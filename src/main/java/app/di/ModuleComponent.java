/*
 * A dependency graph for one MainActivity, linked to the app and activity components. It exposes
 * its view-model classes as a key map taken from ViewModelComponentFactory's ids and hands out a
 * new RepositoryComponentBuilder to build the view-model graph. It also keeps two
 * DependencyProvider bindings, numbered 0 and 1, each wrapped by ze.a_2.a. buildFlagMap gives a
 * fixed set of class-name keys.
 */
package app.di;

import A0.l;

import com.google.common.collect.ImmutableMap;

import app.module.MainActivityModule;

import com.zentenix.fashion.feature.navigation.impl.MainActivity;

import app.ui.util.C_2;

import app.main.ui.MainActivityInjector;

public final class ModuleComponent implements MainActivityInjector, ve.a_2, ve.g_2, ye.a_2 {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final MainActivity activity;

    public final ze.c_2 lazyProvider1;

    public final ze.c_2 lazyProvider2;

    public ModuleComponent(AppComponent appComponent, ActivityComponent activityComponent, MainActivityModule switchRequestManager, MainActivity activity) {
        
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.activity = activity;
        // Each DependencyProvider receives this before the constructor ends. appComponent,
        // activityComponent and activity are assigned first, so they are already set if a provider
        // reads them.
        this.lazyProvider1 = ze.a_2.a(new DependencyProvider(this, 1, 0));
        this.lazyProvider2 = ze.a_2.a(new DependencyProvider(this, 0, 0));
    }

    /** The activity's in-app update observer (binding 0, which hands on binding 1's). */
    public final ze.c_2 getInAppUpdateManagerLazy() {
        return lazyProvider2;
    }

    /** The classes of the graph's view models, which hiltViewModel() builds through {@link #getViewModelComponentBuilder()}. */
    @Override
    public final java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // A new HashMap is made on each call. Every class in the id table maps to TRUE, and the id
        // numbers themselves are dropped.
        java.util.Map<Class<?>, Boolean> keys = new java.util.HashMap<>();
        for (Class<?> viewModelClass : ViewModelComponentFactory.Companion.getIds().keySet()) {
            keys.put(viewModelClass, Boolean.TRUE);
        }
        return keys;
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call makes a new builder over the same app and activity components.
        return new RepositoryComponentBuilder(appComponent, activityComponent);
    }

    public final ze.b_2 buildFlagMap() {
        // The 26 matches the number of entries added below; when a key is added or removed, both
        // must be changed together.
        C_2.p(26, "expectedSize");
        // Keys are class names, each mapped to true.
        l builder = new l(26);
        builder.j("D7.o", Boolean.TRUE);
        builder.j("N7.C", Boolean.TRUE);
        builder.j("W7.g", Boolean.TRUE);
        builder.j("L9.d", Boolean.TRUE);
        builder.j("Fa.b", Boolean.TRUE);
        builder.j("F8.e", Boolean.TRUE);
        builder.j("x8.d", Boolean.TRUE);
        builder.j("Z9.j", Boolean.TRUE);
        builder.j("ib.g", Boolean.TRUE);
        builder.j("ga.A", Boolean.TRUE);
        builder.j("Rb.c", Boolean.TRUE);
        builder.j("Wa.o", Boolean.TRUE);
        builder.j("pb.n", Boolean.TRUE);
        builder.j("Jb.g", Boolean.TRUE);
        builder.j("S9.c", Boolean.TRUE);
        builder.j("v9.n", Boolean.TRUE);
        builder.j("e8.h", Boolean.TRUE);
        builder.j("k5.c", Boolean.TRUE);
        builder.j("U9.k", Boolean.TRUE);
        builder.j("f5.f", Boolean.TRUE);
        builder.j("d8.c", Boolean.TRUE);
        builder.j("cb.b", Boolean.TRUE);
        builder.j("Ub.c", Boolean.TRUE);
        builder.j("bc.v", Boolean.TRUE);
        builder.j("Ba.f", Boolean.TRUE);
        builder.j("Da.h", Boolean.TRUE);
        ImmutableMap map = builder.c();
        return new ze.b_2(map);
    }
}
