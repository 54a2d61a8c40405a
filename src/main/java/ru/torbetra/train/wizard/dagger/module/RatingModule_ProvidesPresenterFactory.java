/*
 * Supplies the rating presenter to Dagger by delegating to RatingModule without any dependencies.
 * The module's result is checked for null.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.mvp.main.search.rating.RatingContract;

public final class RatingModule_ProvidesPresenterFactory implements Factory<RatingContract.Presenter> {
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
    // The module builds its presenter with new, so the null check passes for this module. Each
    // call still yields a new RatingPresenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
