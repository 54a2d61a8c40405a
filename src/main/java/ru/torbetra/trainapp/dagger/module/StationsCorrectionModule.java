/*
 * Dagger module that keeps a StationsCorrectionContract.View passed to its constructor and builds
 * a StationsCorrectionPresenter from that view, plus ScheduleSearchParams and ResourceManager
 * taken from the graph.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.Module;
import dagger.Provides;

import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionContract;
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionPresenter;

@Module
public class StationsCorrectionModule {

    private final StationsCorrectionContract.View view;

    public StationsCorrectionModule(final StationsCorrectionContract.View view) {
        this.view = view;
    }

    @Provides
    public StationsCorrectionContract.Presenter providesPresenter(final ScheduleSearchParams scheduleSearchParams,
                                                                  final ResourceManager resourceManager) {
        // The presenter takes the stored view first, then the two graph values in the same order
        // as this method's parameters.
        return new StationsCorrectionPresenter(view, scheduleSearchParams, resourceManager);
    }
}
