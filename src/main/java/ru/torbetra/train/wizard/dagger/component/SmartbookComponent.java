/*
 * Declares a screen-scoped graph that injects a SmartbookFragment, combining SmartbookModule with
 * the bindings exposed by MainActivityComponent.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.SmartbookModule;
import ru.torbetra.train.wizard.ui.main.order.smartbook.SmartbookFragment;

@Component(dependencies = MainActivityComponent.class, modules = {SmartbookModule.class})
@ScreenScope
public interface SmartbookComponent {

    void inject(SmartbookFragment fragment);

}
