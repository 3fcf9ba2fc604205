/*
 * An activity-level dependency holder that keeps the app component and a provider built by
 * ze.a_2.a around a ViewModelProvider.
 */
package app.di;

public final class ActivityComponent implements we.a_2, we.e_2, ye.a_2 {
    public final ActivityComponent self = this;
    public final AppComponent appComponent;

    public final ze.c_2 lazyProvider;

    public ActivityComponent(AppComponent appComponent) {
        
        this.appComponent = appComponent;
        this.lazyProvider = ze.a_2.a(new ViewModelProvider());
    }
}
