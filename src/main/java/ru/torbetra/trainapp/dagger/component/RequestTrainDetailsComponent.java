/*
 * Dagger component for the train details request screen, which injects RequestTrainDetailsFragment
 * using ScreenScope bindings from RequestTrainDetailsModule plus whatever a supplied
 * MainActivityComponent exposes.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.ui.main.search.progress.details.RequestTrainDetailsFragment;
import ru.torbetra.trainapp.dagger.module.RequestTrainDetailsModule;

@Component(dependencies = MainActivityComponent.class, modules = RequestTrainDetailsModule.class)
@ScreenScope
public interface RequestTrainDetailsComponent {

    /**
     * Provision method, so code holding the component can read the selected-seats TransferPair
     * without going through field injection.
     */
    TransferPair<SelectedSeatsContainer> selectedSeatsContainer();

    /**
     * Fills the fragment's injected members and must run before the fragment uses them.
     */
    void inject(RequestTrainDetailsFragment fragment);
}
