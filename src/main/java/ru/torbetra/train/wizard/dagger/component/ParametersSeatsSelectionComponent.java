/*
 * Declares a screen-scoped graph that injects a ParametersSeatsSelectionFragment, using
 * ParametersSeatsSelectionModule plus the bindings exposed by MainActivityComponent, which must be
 * supplied when the component is built.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.ParametersSeatsSelectionModule;
import ru.torbetra.train.wizard.ui.main.order.seats.parameters.ParametersSeatsSelectionFragment;

@Component(dependencies = MainActivityComponent.class, modules = {ParametersSeatsSelectionModule.class})
@ScreenScope
public interface ParametersSeatsSelectionComponent {

    void inject(ParametersSeatsSelectionFragment feedbackFragment);
}
