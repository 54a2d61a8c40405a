/*
 * Produces the input/output pair for the hotel favourites widget: get() forwards to the static
 * provide method, which calls HotelDetailsFlowModule.Companion and fails fast if that returns
 * null.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideHotelFavouritesWidgetInputOutputFactory implements Factory<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> {
  @Override
  public SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> get() {
    return provideHotelFavouritesWidgetInputOutput();
  }

  public static HotelDetailsFlowModule_Companion_ProvideHotelFavouritesWidgetInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> provideHotelFavouritesWidgetInputOutput(
      ) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException otherwise, so callers of this method never see null.
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideHotelFavouritesWidgetInputOutput());
  }

  /**
   * Lazy holder: INSTANCE is built only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideHotelFavouritesWidgetInputOutputFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideHotelFavouritesWidgetInputOutputFactory();
  }
}
