/*
 * Declares a screen-scoped graph that injects a CheckTransferRouteFragment from CheckTransferRouteModule and CheckTransferBduiModule, with MainActivityComponent as its parent dependency.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferBduiModule;
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferRouteModule;
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferRouteFragment;

@Component(dependencies = MainActivityComponent.class, modules = {CheckTransferRouteModule.class, CheckTransferBduiModule.class})
@ScreenScope
public interface CheckTransferRouteComponent {

    void inject(CheckTransferRouteFragment fragment);
}
