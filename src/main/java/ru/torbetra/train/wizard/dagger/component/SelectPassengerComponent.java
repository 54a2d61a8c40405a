/*
 * Declares the graph that injects the saved-passenger screens (SelectPassengerFragment and NewWizardPassengersFragment) from PassengersDataModule and PassengersModule, with TutuCoreComponent as its parent dependency.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.passengers.list.PassengersDataModule;
import ru.torbetra.passengers.list.PassengersModule;
import ru.torbetra.train.wizard.ui.main.order.passengers.autofill.NewWizardPassengersFragment;
import ru.torbetra.train.wizard.ui.main.order.passengers.select.SelectPassengerFragment;

@Component(dependencies = TutuCoreComponent.class, modules = {PassengersDataModule.class, PassengersModule.class})
public interface SelectPassengerComponent {

    void inject(SelectPassengerFragment fragment);

    void inject(NewWizardPassengersFragment fragment);
}
