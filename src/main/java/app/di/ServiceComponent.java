/*
 * A service-level injector that only holds the app component it was built with.
 */
package app.di;

import app.service.ServiceInjector;

public final class ServiceComponent implements ServiceInjector, ye.a_2 {
    public final AppComponent appComponent;

    public ServiceComponent(AppComponent appComponent) {
        
        this.appComponent = appComponent;
    }
}
