/*
 * Declares a screen-scoped graph that injects a RequestTrainDetailsFragment from
 * RequestTrainDetailsModule and PassengersDataModule, with MainActivityComponent as parent.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.Component;

import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.passengers.list.PassengersDataModule;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RequestTrainDetailsModule;
import ru.torbetra.train.wizard.ui.main.search.progress.details.RequestTrainDetailsFragment;

@Component(dependencies = MainActivityComponent.class, modules = {RequestTrainDetailsModule.class, PassengersDataModule.class})
@ScreenScope
public interface RequestTrainDetailsComponent {

    void inject(RequestTrainDetailsFragment fragment);

    // Makes the graph's TransferPair<SelectedSeatsContainer> binding readable by callers and by
    // components depending on this one; one of the listed modules must provide it.
    TransferPair<SelectedSeatsContainer> selectedSeatsContainer();
}
