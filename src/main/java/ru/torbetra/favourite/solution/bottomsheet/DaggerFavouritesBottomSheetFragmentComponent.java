/*
 * Wires the objects behind a favourites bottom sheet from a config and an outside
 * FavouritesBottomSheetDependencies, and exposes a single FavouritesBottomSheetFragmentFactory.
 * initialize sets up providers in dependency order: config and input stream first, then router,
 * view model and output handler, then the repository, dispatchers and analytics read from the
 * outside dependencies, then the combined FavouritesSolutionDependencies, and the fragment factory
 * last. The input stream, output handler, solution dependencies and fragment factory are wrapped
 * in DoubleCheck, so each is built once per component and shared. The view model and the outside
 * lookups are not cached.
 */
package ru.torbetra.favourite.solution.bottomsheet;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository;
import ru.torbetra.favourite.solution.FavouritesSolution;
import ru.torbetra.favourite.solution.FavouritesSolutionDependencies;
import ru.torbetra.favourite.solution.FavouritesSolutionInput;
import ru.torbetra.favourite.solution.FavouritesSolutionOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerFavouritesBottomSheetFragmentComponent {
  private DaggerFavouritesBottomSheetFragmentComponent() {
  }

  public static FavouritesBottomSheetFragmentComponent.Factory factory() {
    // Each call returns a new, stateless builder.
    return new Factory();
  }

  private static final class Factory implements FavouritesBottomSheetFragmentComponent.Factory {
    @Override
    public FavouritesBottomSheetFragmentComponent create(FavouritesSolution.Config config,
        FavouritesBottomSheetDependencies favouritesBottomSheetDependencies) {
      // Both arguments are checked here, so a null fails when the component is created and not
      // later on the first get().
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(favouritesBottomSheetDependencies);
      // Each component gets its own module instance, so nothing the module holds is shared between
      // components.
      return new FavouritesBottomSheetFragmentComponentImpl(new FavouritesBottomSheetFragmentModule(), favouritesBottomSheetDependencies, config);
    }
  }

  private static final class FavouritesBottomSheetFragmentComponentImpl implements FavouritesBottomSheetFragmentComponent {
    private final FavouritesBottomSheetFragmentComponentImpl favouritesBottomSheetFragmentComponentImpl = this;

    private Provider<FavouritesSolution.Config> configProvider;

    private Provider<MutableSharedFlow<FavouritesSolutionInput>> provideInputStreamProvider;

    private Provider<AbsFavouritesSolutionRouter> getRouterProvider;

    private Provider<FavouritesSolutionViewModel> favouritesSolutionViewModelProvider;

    private Provider<Function1<FavouritesSolutionOutput, Unit>> provideSolutionOutputHandlerProvider;

    private Provider<HotelFavouritesRepository> getFavouritesRepositoryProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<FavouritesSolutionDependencies> provideFavouritesSolutionDependenciesProvider;

    private Provider<FavouritesBottomSheetFragmentFactory> favouritesBottomSheetFragmentFactoryProvider;

    private FavouritesBottomSheetFragmentComponentImpl(FavouritesBottomSheetFragmentModule favouritesBottomSheetFragmentModuleParam,
        FavouritesBottomSheetDependencies favouritesBottomSheetDependenciesParam,
        FavouritesSolution.Config configParam) {
      initialize(favouritesBottomSheetFragmentModuleParam, favouritesBottomSheetDependenciesParam, configParam);
    }

    private void initialize(final FavouritesBottomSheetFragmentModule favouritesBottomSheetFragmentModuleParam,
        final FavouritesBottomSheetDependencies favouritesBottomSheetDependenciesParam,
        final FavouritesSolution.Config configParam) {
      // Wraps the config that was already checked, so every get() returns that same object.
      this.configProvider = InstanceFactory.create(configParam);
      // Memoized, so the one stream created here is the one that goes into the solution
      // dependencies for the whole component.
      this.provideInputStreamProvider = DoubleCheck.provider(FavouritesBottomSheetFragmentModule_ProvideInputStreamFactory.create(favouritesBottomSheetFragmentModuleParam));
      this.getRouterProvider = new GetRouterProvider(favouritesBottomSheetDependenciesParam);
      // Not scoped. Each get() creates a new FavouritesSolutionViewModel with a router fetched
      // again from the outside dependencies.
      this.favouritesSolutionViewModelProvider = FavouritesSolutionViewModel_Factory.create(getRouterProvider);
      // The output handler receives the view model provider itself. The handler is built once, but
      // the view models it obtains are not cached.
      this.provideSolutionOutputHandlerProvider = DoubleCheck.provider(FavouritesBottomSheetFragmentModule_ProvideSolutionOutputHandlerFactory.create(favouritesBottomSheetFragmentModuleParam, favouritesSolutionViewModelProvider));
      this.getFavouritesRepositoryProvider = new GetFavouritesRepositoryProvider(favouritesBottomSheetDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(favouritesBottomSheetDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(favouritesBottomSheetDependenciesParam);
      // Must come after its five inputs are assigned. create captures the provider references at
      // this point, so moving this line higher would store nulls.
      this.provideFavouritesSolutionDependenciesProvider = DoubleCheck.provider(FavouritesBottomSheetFragmentModule_ProvideFavouritesSolutionDependenciesFactory.create(favouritesBottomSheetFragmentModuleParam, provideInputStreamProvider, provideSolutionOutputHandlerProvider, getFavouritesRepositoryProvider, getDispatchersProvider, getAnalyticsProvider));
      // Assigned last because it captures the solution dependencies provider. DoubleCheck makes
      // getFragmentFactory return the same factory every time.
      this.favouritesBottomSheetFragmentFactoryProvider = DoubleCheck.provider(FavouritesBottomSheetFragmentFactory_Factory.create(configProvider, provideFavouritesSolutionDependenciesProvider));
    }

    @Override
    public FavouritesBottomSheetFragmentFactory getFragmentFactory() {
      // The first call builds the whole chain: the solution dependencies, then the input stream,
      // output handler and the outside lookups they need.
      return favouritesBottomSheetFragmentFactoryProvider.get();
    }

    private static final class GetFavouritesRepositoryProvider implements Provider<HotelFavouritesRepository> {
      private final FavouritesBottomSheetDependencies favouritesBottomSheetDependencies;

      GetFavouritesRepositoryProvider(
          FavouritesBottomSheetDependencies favouritesBottomSheetDependencies) {
        this.favouritesBottomSheetDependencies = favouritesBottomSheetDependencies;
      }

      @Override
      public HotelFavouritesRepository get() {
        // Calls the outside dependencies on every get() without caching. checkNotNullFromComponent
        // throws a NullPointerException if they return null.
        return Preconditions.checkNotNullFromComponent(favouritesBottomSheetDependencies.getFavouritesRepository());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final FavouritesBottomSheetDependencies favouritesBottomSheetDependencies;

      GetDispatchersProviderProvider(
          FavouritesBottomSheetDependencies favouritesBottomSheetDependencies) {
        this.favouritesBottomSheetDependencies = favouritesBottomSheetDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // As with the repository, this is looked up anew each time and a null fails immediately.
        return Preconditions.checkNotNullFromComponent(favouritesBottomSheetDependencies.getDispatchersProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final FavouritesBottomSheetDependencies favouritesBottomSheetDependencies;

      GetAnalyticsProvider(FavouritesBottomSheetDependencies favouritesBottomSheetDependencies) {
        this.favouritesBottomSheetDependencies = favouritesBottomSheetDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(favouritesBottomSheetDependencies.getAnalytics());
      }
    }

    private static final class GetRouterProvider implements Provider<AbsFavouritesSolutionRouter> {
      private final FavouritesBottomSheetDependencies favouritesBottomSheetDependencies;

      GetRouterProvider(FavouritesBottomSheetDependencies favouritesBottomSheetDependencies) {
        this.favouritesBottomSheetDependencies = favouritesBottomSheetDependencies;
      }

      @Override
      public AbsFavouritesSolutionRouter get() {
        // The router is fetched again for each view model that gets created.
        return Preconditions.checkNotNullFromComponent(favouritesBottomSheetDependencies.getRouter());
      }
    }
  }
}
