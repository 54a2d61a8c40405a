/*
 * Dagger component that injects StationsCorrectionFragment, combining StationsCorrectionModule
 * with the bindings a supplied MainActivityComponent exposes, under ScreenScope.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.trainapp.dagger.module.StationsCorrectionModule;
import ru.torbetra.trainapp.ui.main.search.correction.StationsCorrectionFragment;

@ScreenScope
@Component(dependencies = {MainActivityComponent.class}, modules = {StationsCorrectionModule.class})
public interface StationsCorrectionComponent {
    void inject(StationsCorrectionFragment fragment);
}
