/*
 * Declares the singleton application-level dependency graph. It merges the bindings of the listed
 * modules with those exported by TutuCoreComponent and CommonAppStoresMapsApi, and instances of
 * both must be supplied when the component is built. Singleton bindings live as long as one
 * component instance.
 */
package ru.torbetra.bus.wizard.di.component;

import dagger.Component;

import javax.inject.Singleton;

import ru.torbetra.bus.wizard.TutuBusWizardApplication;
import ru.torbetra.bus.wizard.di.module.AnalyticsModule;
import ru.torbetra.bus.wizard.di.module.AuthModule;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule;
import ru.torbetra.bus.wizard.di.module.WizardApplicationModule;
import ru.torbetra.bus.wizard.di.module.WizardGeoPointModule;
import ru.torbetra.bus.wizard.di.module.WizardNetworkModule;
import ru.torbetra.bus.wizard.di.module.WizardRepositoryModule;
import ru.torbetra.common_app_stores_maps.CommonAppStoresMapsApi;
import ru.torbetra.core.di.TutuCoreComponent;

/**
 * Компонент зависимостей уровня приложения
 */
@Singleton
@Component(modules = {
        WizardApplicationModule.class,
        WizardGeoPointModule.class,
        WizardRepositoryModule.class,
        AuthModule.class,
        WizardNetworkModule.class
}, dependencies = {
        TutuCoreComponent.class,
        CommonAppStoresMapsApi.class
})
public interface WizardBusApplicationComponent {
    // Fills the application's injectable members from this graph, so it must run before those
    // members are used.
    void inject(TutuBusWizardApplication application);

    // Every call returns a new WizardViewComponent with its own @ViewScope instances, which can
    // also use all bindings above. Only these two modules are supplied by the caller; the
    // subcomponent's other modules are not passed in.
    WizardViewComponent plusViewComponent(BusRoutesModule busRoutesModule, AnalyticsModule analyticsModule);
}
