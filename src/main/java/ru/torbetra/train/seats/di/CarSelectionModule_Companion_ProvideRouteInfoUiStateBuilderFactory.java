/*
 * Provides RouteInfoUiStateBuilder for Dagger by delegating to
 * CarSelectionModule.Companion.provideRouteInfoUiStateBuilder with a
 * ThreeLetterMonthDateFormatter. get() resolves the formatter provider and passes the result to
 * the static provide method. That method can also be called directly when a formatter is already
 * at hand.
 */
package ru.torbetra.train.seats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.train.seats.presentation.carselection.builder.RouteInfoUiStateBuilder;

public final class CarSelectionModule_Companion_ProvideRouteInfoUiStateBuilderFactory implements Factory<RouteInfoUiStateBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  public CarSelectionModule_Companion_ProvideRouteInfoUiStateBuilderFactory(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public RouteInfoUiStateBuilder get() {
    return provideRouteInfoUiStateBuilder(dateFormatterProvider.get());
  }

  public static CarSelectionModule_Companion_ProvideRouteInfoUiStateBuilderFactory create(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider) {
    return new CarSelectionModule_Companion_ProvideRouteInfoUiStateBuilderFactory(dateFormatterProvider);
  }

  public static RouteInfoUiStateBuilder provideRouteInfoUiStateBuilder(
      ThreeLetterMonthDateFormatter dateFormatter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing builder fails here rather than later in its users.
    return Preconditions.checkNotNullFromProvides(CarSelectionModule.Companion.provideRouteInfoUiStateBuilder(dateFormatter));
  }
}
