/*
 * Assembles FavouritesSolutionDependencies from five parts: the input stream, output handler,
 * hotel favourites repository, dispatchers provider and analytics. It passes them to the module's
 * provideFavouritesSolutionDependencies. get() resolves every provider in that order and then
 * delegates to the static method, which rejects a null result. In the bottom-sheet component the
 * stream and handler providers are memoized, so the dependencies share the component's single
 * stream and handler. The last three values come from outside lookups that run again on each call.
 */
package ru.torbetra.favourite.solution.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository;
import ru.torbetra.favourite.solution.FavouritesSolutionDependencies;
import ru.torbetra.favourite.solution.FavouritesSolutionInput;
import ru.torbetra.favourite.solution.FavouritesSolutionOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class FavouritesBottomSheetFragmentModule_ProvideFavouritesSolutionDependenciesFactory implements Factory<FavouritesSolutionDependencies> {
  private final FavouritesBottomSheetFragmentModule module;

  /**
   * Feeds the module the component's shared input stream, so inputs sent to that stream reach
   * whatever the module builds.
   */
  private final Provider<MutableSharedFlow<FavouritesSolutionInput>> inputStreamProvider;

  private final Provider<Function1<FavouritesSolutionOutput, Unit>> outputHandlerProvider;

  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  public FavouritesBottomSheetFragmentModule_ProvideFavouritesSolutionDependenciesFactory(
      FavouritesBottomSheetFragmentModule module,
      Provider<MutableSharedFlow<FavouritesSolutionInput>> inputStreamProvider,
      Provider<Function1<FavouritesSolutionOutput, Unit>> outputHandlerProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FavouritesSolutionDependencies get() {
    // All five values are resolved eagerly, even if the module uses only some of them. A null from
    // an outside lookup throws before the module is called.
    return provideFavouritesSolutionDependencies(module, inputStreamProvider.get(), outputHandlerProvider.get(), hotelFavouritesRepositoryProvider.get(), dispatchersProvider.get(), analyticsProvider.get());
  }

  public static FavouritesBottomSheetFragmentModule_ProvideFavouritesSolutionDependenciesFactory create(
      FavouritesBottomSheetFragmentModule module,
      Provider<MutableSharedFlow<FavouritesSolutionInput>> inputStreamProvider,
      Provider<Function1<FavouritesSolutionOutput, Unit>> outputHandlerProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    // Only stores the module and providers; nothing is resolved here.
    return new FavouritesBottomSheetFragmentModule_ProvideFavouritesSolutionDependenciesFactory(module, inputStreamProvider, outputHandlerProvider, hotelFavouritesRepositoryProvider, dispatchersProvider, analyticsProvider);
  }

  public static FavouritesSolutionDependencies provideFavouritesSolutionDependencies(
      FavouritesBottomSheetFragmentModule instance,
      MutableSharedFlow<FavouritesSolutionInput> inputStream,
      Function1<FavouritesSolutionOutput, Unit> outputHandler,
      HotelFavouritesRepository hotelFavouritesRepository, DispatchersProvider dispatchersProvider,
      Analytics analytics) {
    // Throws a NullPointerException if the module returns null, so the fragment factory never
    // receives null dependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesSolutionDependencies(inputStream, outputHandler, hotelFavouritesRepository, dispatchersProvider, analytics));
  }
}
