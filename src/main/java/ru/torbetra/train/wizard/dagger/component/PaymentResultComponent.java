/*
 * Declares a screen-scoped graph that injects a PaymentResultFragment, pairing PaymentResultModule
 * with BduiPaymentResultModule and relying on MainActivityComponent for shared services.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.BduiPaymentResultModule;
import ru.torbetra.train.wizard.dagger.module.PaymentResultModule;
import ru.torbetra.train.wizard.ui.main.order.payment.result.PaymentResultFragment;

@Component(dependencies = MainActivityComponent.class, modules = {PaymentResultModule.class, BduiPaymentResultModule.class})
@ScreenScope
public interface PaymentResultComponent {
    void inject(PaymentResultFragment fragment);
}
