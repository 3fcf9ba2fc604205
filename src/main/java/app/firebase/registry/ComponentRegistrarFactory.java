/*
 * One Firebase ComponentFactory class serves four registrars. factoryId picks which static factory
 * method builds the component, and target is cast to the type that method expects. The container
 * passed to create is forwarded unchanged.
 */
package app.firebase.registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int factoryId;
    /**
     * Either a Qualified or a CrashlyticsRegistrar, depending on factoryId; the constructor does
     * not check that they match.
     */
    public final Object target;

    public ComponentRegistrarFactory(Object obj, int i) {
        this.factoryId = i;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Ids 0 to 2 expect a Qualified target. Any other id, including a negative one, goes to
        // the Crashlytics branch, and a target of the wrong type there throws ClassCastException.
        switch (this.factoryId) {
            case 0:
                return FirebasePerfRegistrar.b((Qualified) this.target, componentContainer);
            case 1:
                return DefaultHeartBeatController.c((Qualified) this.target, componentContainer);
            case 2:
                return RemoteConfigRegistrar.a((Qualified) this.target, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
        }
    }
}
