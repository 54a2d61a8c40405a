/*
 * Declares the screen-scoped Dagger component that injects CallFragment, using the call module
 * plus objects exposed by the main activity component.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.trainapp.dagger.module.CallModule;
import ru.torbetra.trainapp.ui.main.call.CallFragment;

@Component(
        dependencies = MainActivityComponent.class,
        modules = CallModule.class
)
@ScreenScope
public interface CallComponent {

    void inject(CallFragment fragment);

}
