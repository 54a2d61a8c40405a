/*
 * Provides the input/output pair for the hotel favourites widget by delegating to
 * FeedSolutionInputOutputModule. The factory keeps only the module, because the provide method
 * takes no arguments. create and the public constructor build the same object.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideHotelFavouritesWidgetInputOutputFactory implements Factory<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideHotelFavouritesWidgetInputOutputFactory(
      FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> get() {
    // Nothing is cached here: each call asks the module again, so whether callers share one pair
    // depends on the module.
    return provideHotelFavouritesWidgetInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideHotelFavouritesWidgetInputOutputFactory create(
      FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideHotelFavouritesWidgetInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> provideHotelFavouritesWidgetInputOutput(
      FeedSolutionInputOutputModule instance) {
    // If the module returns null, the call fails at once instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelFavouritesWidgetInputOutput());
  }
}
