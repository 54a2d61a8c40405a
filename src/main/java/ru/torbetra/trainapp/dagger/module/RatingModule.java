/*
 * Dagger module that needs nothing from the graph: it captures a rating view and returns a new
 * RatingPresenter over it on each providesPresenter call.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.Provides;

import ru.torbetra.train.wizard.mvp.main.search.rating.RatingContract;
import ru.torbetra.train.wizard.mvp.main.search.rating.RatingPresenter;

@dagger.Module
public class RatingModule {

    private final RatingContract.View view;

    public RatingModule(RatingContract.View view) {
        this.view = view;
    }

    @Provides
    public RatingContract.Presenter providesPresenter() {
        return new RatingPresenter(view);
    }
}
