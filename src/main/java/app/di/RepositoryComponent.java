/*
 * A view-model graph that creates one SwitchingProvider for each id from 0 to 25, each given the
 * app component and this component. It maps every view-model class in ViewModelComponentFactory's
 * ids to the provider with the matching id. The map of assisted view models is always empty.
 */
package app.di;

public final class RepositoryComponent implements ve.e_2, ye.a_2 {
    public final AppComponent appComponent;

    public final SwitchingProvider factory0;

    public final SwitchingProvider factory1;

    public final SwitchingProvider factory2;

    public final SwitchingProvider factory3;

    public final SwitchingProvider factory4;

    public final SwitchingProvider factory5;

    public final SwitchingProvider factory6;

    public final SwitchingProvider factory7;

    public final SwitchingProvider factory8;

    public final SwitchingProvider factory9;

    public final SwitchingProvider factory10;

    public final SwitchingProvider factory11;

    public final SwitchingProvider factory12;

    public final SwitchingProvider factory13;

    public final SwitchingProvider factory14;

    public final SwitchingProvider factory15;

    public final SwitchingProvider factory16;

    public final SwitchingProvider factory17;

    public final SwitchingProvider factory18;

    public final SwitchingProvider factory19;

    public final SwitchingProvider factory20;

    public final SwitchingProvider factory21;

    public final SwitchingProvider factory22;

    public final SwitchingProvider factory23;

    public final SwitchingProvider factory24;

    public final SwitchingProvider factory25;

    public RepositoryComponent(AppComponent appComponent, ActivityComponent activityComponent) {

        this.appComponent = appComponent;
        // The last argument is the provider's id. factoryN always holds id N, and
        // getHiltViewModelMap relies on this when it indexes its array by id.
        this.factory0 = new SwitchingProvider(appComponent, this, 0);
        this.factory1 = new SwitchingProvider(appComponent, this, 1);
        this.factory2 = new SwitchingProvider(appComponent, this, 2);
        this.factory3 = new SwitchingProvider(appComponent, this, 3);
        this.factory4 = new SwitchingProvider(appComponent, this, 4);
        this.factory5 = new SwitchingProvider(appComponent, this, 5);
        this.factory6 = new SwitchingProvider(appComponent, this, 6);
        this.factory7 = new SwitchingProvider(appComponent, this, 7);
        this.factory8 = new SwitchingProvider(appComponent, this, 8);
        this.factory9 = new SwitchingProvider(appComponent, this, 9);
        this.factory10 = new SwitchingProvider(appComponent, this, 10);
        this.factory11 = new SwitchingProvider(appComponent, this, 11);
        this.factory12 = new SwitchingProvider(appComponent, this, 12);
        this.factory13 = new SwitchingProvider(appComponent, this, 13);
        this.factory14 = new SwitchingProvider(appComponent, this, 14);
        this.factory15 = new SwitchingProvider(appComponent, this, 15);
        this.factory16 = new SwitchingProvider(appComponent, this, 16);
        this.factory17 = new SwitchingProvider(appComponent, this, 17);
        this.factory18 = new SwitchingProvider(appComponent, this, 18);
        this.factory19 = new SwitchingProvider(appComponent, this, 19);
        this.factory20 = new SwitchingProvider(appComponent, this, 20);
        this.factory21 = new SwitchingProvider(appComponent, this, 21);
        this.factory22 = new SwitchingProvider(appComponent, this, 22);
        this.factory23 = new SwitchingProvider(appComponent, this, 23);
        this.factory24 = new SwitchingProvider(appComponent, this, 24);
        this.factory25 = new SwitchingProvider(appComponent, this, 25);
    }

    /** A provider of each of the graph's view models, by class: the SwitchingProvider of its id. */
    @Override
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The array order must follow the ids: position 3 holds factory3, so an id of 3 in
        // ViewModelComponentFactory's table selects it. An id below 0 or above 25 throws
        // ArrayIndexOutOfBoundsException while the map is being built.
        SwitchingProvider[] factories = {factory0, factory1, factory2, factory3, factory4, factory5, factory6, factory7,
            factory8, factory9, factory10, factory11, factory12, factory13, factory14, factory15, factory16, factory17,
            factory18, factory19, factory20, factory21, factory22, factory23, factory24, factory25};
        java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
        for (java.util.Map.Entry<Class<?>, Integer> entry : ViewModelComponentFactory.Companion.getIds().entrySet()) {
            SwitchingProvider factory = factories[entry.getValue()];
            // The lambda captures the chosen provider and calls get only when the map entry is
            // asked for a value, not while the map is built. The result is cast to ViewModel at
            // that point, so a result that is not a ViewModel throws ClassCastException then. A
            // new HashMap is made on each call.
            map.put(entry.getKey(), () -> (androidx.lifecycle.ViewModel) factory.get());
        }
        return map;
    }

    /** The graph has no assisted view models. */
    @Override
    public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so callers cannot add entries to it.
        return java.util.Collections.emptyMap();
    }
}
