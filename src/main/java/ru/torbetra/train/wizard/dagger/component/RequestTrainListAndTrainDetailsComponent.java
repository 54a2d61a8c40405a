/*
 * Declares a screen-scoped graph that injects a RequestTrainListAndTrainDetailsFragment, using
 * RequestTrainListAndTrainDetailsModule and whatever MainActivityComponent exposes, which must be
 * supplied at build time.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RequestTrainListAndTrainDetailsModule;
import ru.torbetra.train.wizard.ui.main.search.progress.full.RequestTrainListAndTrainDetailsFragment;

@Component(dependencies = MainActivityComponent.class, modules = {RequestTrainListAndTrainDetailsModule.class})
@ScreenScope
public interface RequestTrainListAndTrainDetailsComponent {

    void inject(RequestTrainListAndTrainDetailsFragment fragment);
}
