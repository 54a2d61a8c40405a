/*
 * Declares a screen-scoped graph that injects a RefundableFragment from RefundableModule, with MainActivityComponent as its parent dependency.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RefundableModule;
import ru.torbetra.train.wizard.ui.main.order.refundable.RefundableFragment;

@Component(dependencies = MainActivityComponent.class, modules = RefundableModule.class)
@ScreenScope
public interface RefundableComponent {

    void inject(RefundableFragment fragment);
}
