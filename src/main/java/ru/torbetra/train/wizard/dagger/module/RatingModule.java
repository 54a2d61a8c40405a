/*
 * Binds a rating presenter to the view given at module construction. Each providesPresenter call
 * creates a new RatingPresenter for that same view.
 */
package ru.torbetra.train.wizard.dagger.module;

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
