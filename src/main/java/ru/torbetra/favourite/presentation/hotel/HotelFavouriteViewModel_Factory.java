/*
 * Assembles HotelFavouriteViewModel from five providers: config, interactor, a Kotlin Function1
 * that receives FavouritesSolutionOutput values, the state builder and analytics. get() resolves
 * all five in constructor order each time and passes them to newInstance. Every call therefore
 * produces a fresh view model, with no caching at this level. create() wraps a set of providers in
 * a factory, while newInstance() can be called directly when the arguments are already in hand.
 */
package ru.torbetra.favourite.presentation.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.favourite.analytics.FavouritesAnalytics;
import ru.torbetra.favourite.domain.hotel.HotelFavouritesInteractor;
import ru.torbetra.favourite.presentation.hotel.builder.HotelFavouritesStateBuilder;
import ru.torbetra.favourite.solution.FavouritesSolutionOutput;
import ru.torbetra.favourite.ui.hotel.HotelFavouritesConfig;

public final class HotelFavouriteViewModel_Factory implements Factory<HotelFavouriteViewModel> {
  private final Provider<HotelFavouritesConfig> configProvider;

  private final Provider<HotelFavouritesInteractor> interactorProvider;

  /**
   * Function1<FavouritesSolutionOutput, Unit> is the Java view of a Kotlin lambda that takes one
   * output and returns Unit; the view model is handed whatever the provider yields, and nothing
   * here checks it for null.
   */
  private final Provider<Function1<FavouritesSolutionOutput, Unit>> solutionOutputHandlerProvider;

  private final Provider<HotelFavouritesStateBuilder> stateBuilderProvider;

  private final Provider<FavouritesAnalytics> analyticsProvider;

  public HotelFavouriteViewModel_Factory(Provider<HotelFavouritesConfig> configProvider,
      Provider<HotelFavouritesInteractor> interactorProvider,
      Provider<Function1<FavouritesSolutionOutput, Unit>> solutionOutputHandlerProvider,
      Provider<HotelFavouritesStateBuilder> stateBuilderProvider,
      Provider<FavouritesAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.interactorProvider = interactorProvider;
    this.solutionOutputHandlerProvider = solutionOutputHandlerProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelFavouriteViewModel get() {
    // Each of the five providers is asked once per get(), in the same sequence as the constructor
    // parameters, so any side effects or scoping in those providers apply per view model created.
    return newInstance(configProvider.get(), interactorProvider.get(), solutionOutputHandlerProvider.get(), stateBuilderProvider.get(), analyticsProvider.get());
  }

  public static HotelFavouriteViewModel_Factory create(
      Provider<HotelFavouritesConfig> configProvider,
      Provider<HotelFavouritesInteractor> interactorProvider,
      Provider<Function1<FavouritesSolutionOutput, Unit>> solutionOutputHandlerProvider,
      Provider<HotelFavouritesStateBuilder> stateBuilderProvider,
      Provider<FavouritesAnalytics> analyticsProvider) {
    return new HotelFavouriteViewModel_Factory(configProvider, interactorProvider, solutionOutputHandlerProvider, stateBuilderProvider, analyticsProvider);
  }

  public static HotelFavouriteViewModel newInstance(HotelFavouritesConfig config,
      HotelFavouritesInteractor interactor,
      Function1<FavouritesSolutionOutput, Unit> solutionOutputHandler,
      HotelFavouritesStateBuilder stateBuilder, FavouritesAnalytics analytics) {
    return new HotelFavouriteViewModel(config, interactor, solutionOutputHandler, stateBuilder, analytics);
  }
}
