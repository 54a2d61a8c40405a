/*
 * Declares a screen-scoped graph that injects a CarSchemeSeatsSelectionFragment from CarSchemeSeatsSelectionModule and CarSchemeSeatsSelectionBduiModule, with MainActivityComponent as its parent dependency.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionBduiModule;
import ru.torbetra.train.wizard.dagger.module.scheme.CarSchemeSeatsSelectionModule;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionFragment;

@Component(dependencies = MainActivityComponent.class, modules = {CarSchemeSeatsSelectionModule.class, CarSchemeSeatsSelectionBduiModule.class})
@ScreenScope
public interface CarSchemeSeatsSelectionComponent {

    void inject(CarSchemeSeatsSelectionFragment fragment);
}
