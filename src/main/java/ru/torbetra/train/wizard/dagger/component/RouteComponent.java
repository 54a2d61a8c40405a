/*
 * Declares the graph that injects a RouteFragment from RouteModule, with MainActivityComponent and
 * the app-store maps API as its parent dependencies.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.common_app_stores_maps.CommonAppStoresMapsApi;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RouteModule;
import ru.torbetra.train.wizard.ui.main.search.route.RouteFragment;

@Component(dependencies = {MainActivityComponent.class, CommonAppStoresMapsApi.class}, modules = RouteModule.class)
public interface RouteComponent {

    void inject(RouteFragment fragment);
}
