/*
 * Factory with no provider inputs; get() forwards to RatingModule.providesPresenter, so each call
 * returns a new RatingPresenter for the module's view.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.mvp.main.search.rating.RatingContract;

public final class RatingModule_ProvidesPresenterFactory implements Factory<RatingContract.Presenter> {
  /**
   * Held directly, so all presenters from this factory share one view.
   */
  private final RatingModule module;

  public RatingModule_ProvidesPresenterFactory(RatingModule module) {
    this.module = module;
  }

  @Override
  public RatingContract.Presenter get() {
    return providesPresenter(module);
  }

  public static RatingModule_ProvidesPresenterFactory create(RatingModule module) {
    return new RatingModule_ProvidesPresenterFactory(module);
  }

  public static RatingContract.Presenter providesPresenter(RatingModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
