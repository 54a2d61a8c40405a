/*
 * Declares a screen-scoped graph that injects an UpsalesFragment from UpsalesModule and UpsalesBduiModule, with MainActivityComponent as its parent dependency.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesBduiModule;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesModule;
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesFragment;

@Component(dependencies = MainActivityComponent.class, modules = {UpsalesModule.class, UpsalesBduiModule.class})
@ScreenScope
public interface UpsalesComponent {

    void inject(UpsalesFragment fragment);
}
