/*
 * Declares the screen-scoped injector for ConfirmationFragment, built on top of
 * MainActivityComponent and combining the confirmation, agreement and passengers-data modules.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.agreement_opd.di.AgreementModule;
import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule;
import ru.torbetra.train.wizard.dagger.module.ConfirmationModule;
import ru.torbetra.train.wizard.ui.main.order.confirmation.ConfirmationFragment;

@ScreenScope
@Component(
  dependencies = MainActivityComponent.class,
  modules = {
    ConfirmationModule.class,
    AgreementModule.class,
    BduiPassengersDataScreenModule.class
  }
)
public interface ConfirmationComponent {
    // Fills the fragment's injectable members; call it before the fragment uses any of them.
    void inject(ConfirmationFragment confirmationFragment);
}
