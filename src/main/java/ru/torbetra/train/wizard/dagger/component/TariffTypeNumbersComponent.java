/*
 * Declares a screen-scoped graph that injects a TariffTypeNumbersFragment, using
 * TariffTypeNumbersModule and the bindings that MainActivityComponent exposes.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.TariffTypeNumbersModule;
import ru.torbetra.train.wizard.ui.main.order.tarifftype.TariffTypeNumbersFragment;

@Component(dependencies = MainActivityComponent.class, modules = {TariffTypeNumbersModule.class})
@ScreenScope
public interface TariffTypeNumbersComponent {
    void inject(TariffTypeNumbersFragment fragment);
}
