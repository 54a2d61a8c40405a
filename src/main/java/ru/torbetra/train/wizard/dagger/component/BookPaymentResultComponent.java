/*
 * Declares a screen-scoped graph that injects a BookPaymentResultFragment from
 * BookPaymentResultModule, with MainActivityComponent as its parent dependency.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.bookpaymentresult.BookPaymentResultModule;
import ru.torbetra.train.wizard.ui.main.order.payment.bookpaymentresult.BookPaymentResultFragment;

@Component(dependencies = MainActivityComponent.class, modules = BookPaymentResultModule.class)
@ScreenScope
public interface BookPaymentResultComponent {

    void inject(BookPaymentResultFragment fragment);
}
