/*
 * Declares a screen-scoped graph that injects a PassengersDataFragment. It draws on four modules,
 * PassengersDataFragmentModule, PassengersDataModule, AgreementModule and
 * BduiPassengersDataScreenModule, and takes MainActivityComponent as its parent dependency.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.agreement_opd.di.AgreementModule;
import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.passengers.list.PassengersDataModule;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule;
import ru.torbetra.train.wizard.dagger.module.PassengersDataFragmentModule;
import ru.torbetra.train.wizard.ui.main.order.passengers.PassengersDataFragment;

@Component(dependencies = MainActivityComponent.class, modules = {PassengersDataFragmentModule.class, PassengersDataModule.class, AgreementModule.class, BduiPassengersDataScreenModule.class})
@ScreenScope
public interface PassengersDataComponent {

    void inject(PassengersDataFragment fragment);
}
