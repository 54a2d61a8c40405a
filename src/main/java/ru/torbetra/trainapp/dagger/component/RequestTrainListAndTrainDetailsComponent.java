/*
 * Dagger component for the combined train list and details request screen, built on a
 * MainActivityComponent dependency and RequestTrainListAndTrainDetailsModule under ScreenScope.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.ui.main.search.progress.full.RequestTrainListAndTrainDetailsFragment;
import ru.torbetra.trainapp.dagger.module.RequestTrainListAndTrainDetailsModule;

@Component(dependencies = MainActivityComponent.class, modules = RequestTrainListAndTrainDetailsModule.class)
@ScreenScope
public interface RequestTrainListAndTrainDetailsComponent {

    /**
     * Only entry point: fills the fragment's injected members, with no provision methods exposed.
     */
    void inject(RequestTrainListAndTrainDetailsFragment fragment);
}
