/*
 * Builds the favourites solution flow component from a single FavouritesSolutionDependencies
 * object through factory().build(). initialize turns each value those dependencies expose into a
 * small provider that reads it on demand and rejects null. Those values are analytics,
 * dispatchers, output handler, hotel repository and input stream. Scoped (DoubleCheck) providers
 * are layered on top: hotel favourites dependencies, the fragment factory that uses them, the
 * coordinator, and finally the Solution.Flow. getFlow() returns that flow, created once per
 * component on first request along with its scoped inputs.
 */
package ru.torbetra.favourite.solution;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.favourite.coordinator.FavouritesSolutionCoordinator;
import ru.torbetra.favourite.coordinator.FavouritesSolutionCoordinator_Factory;
import ru.torbetra.favourite.di.hotel.HotelFavouritesDependencies;
import ru.torbetra.favourite.di.hotel.HotelFavouritesDependencies_Factory;
import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerFavouritesSolutionFlowComponent {
  private DaggerFavouritesSolutionFlowComponent() {
  }

  public static FavouritesSolutionFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FavouritesSolutionFlowComponent.Factory {
    @Override
    public FavouritesSolutionFlowComponent build(FavouritesSolutionDependencies dependencies) {
      // A null dependencies object fails here with NullPointerException before any wiring is done.
      Preconditions.checkNotNull(dependencies);
      // A new FavouritesSolutionFlowModule is made for every component; callers cannot supply
      // their own module.
      return new FavouritesSolutionFlowComponentImpl(new FavouritesSolutionFlowModule(), dependencies);
    }
  }

  private static final class FavouritesSolutionFlowComponentImpl implements FavouritesSolutionFlowComponent {
    private final FavouritesSolutionFlowComponentImpl favouritesSolutionFlowComponentImpl = this;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<Function1<FavouritesSolutionOutput, Unit>> getOutputHandlerProvider;

    private Provider<HotelFavouritesRepository> getHotelFavouritesRepositoryProvider;

    private Provider<FavouritesSolutionFragmentFactory> favouritesSolutionFragmentFactoryProvider;

    private Provider<HotelFavouritesDependencies> hotelFavouritesDependenciesProvider;

    private Provider<FavouritesSolutionCoordinator> favouritesSolutionCoordinatorProvider;

    private Provider<MutableSharedFlow<FavouritesSolutionInput>> getInputStreamProvider;

    private Provider<Solution.Flow<FavouritesSolutionInput, FavouritesSolutionOutput>> provideFlowProvider;

    private FavouritesSolutionFlowComponentImpl(
        FavouritesSolutionFlowModule favouritesSolutionFlowModuleParam,
        FavouritesSolutionDependencies favouritesSolutionDependenciesParam) {

      initialize(favouritesSolutionFlowModuleParam, favouritesSolutionDependenciesParam);

    }

    /**
     * Each DoubleCheck line captures provider fields assigned above it, so the pass-through
     * providers must be set first, then hotel dependencies, then the fragment factory, and the
     * flow last. Reordering would capture null providers.
     */
    private void initialize(
        final FavouritesSolutionFlowModule favouritesSolutionFlowModuleParam,
        final FavouritesSolutionDependencies favouritesSolutionDependenciesParam) {
      this.getAnalyticsProvider = new GetAnalyticsProvider(favouritesSolutionDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(favouritesSolutionDependenciesParam);
      this.getOutputHandlerProvider = new GetOutputHandlerProvider(favouritesSolutionDependenciesParam);
      this.getHotelFavouritesRepositoryProvider = new GetHotelFavouritesRepositoryProvider(favouritesSolutionDependenciesParam);
      // Being scoped, one HotelFavouritesDependencies instance is built from the four pass-through
      // providers and shared with the fragment factory for the component's life.
      this.hotelFavouritesDependenciesProvider = DoubleCheck.provider(HotelFavouritesDependencies_Factory.create(getAnalyticsProvider, getDispatchersProvider, getOutputHandlerProvider, getHotelFavouritesRepositoryProvider));
      this.favouritesSolutionFragmentFactoryProvider = DoubleCheck.provider(FavouritesSolutionFragmentFactory_Factory.create(hotelFavouritesDependenciesProvider));
      // The coordinator takes no inputs; DoubleCheck keeps a single instance per component for the
      // flow.
      this.favouritesSolutionCoordinatorProvider = DoubleCheck.provider(FavouritesSolutionCoordinator_Factory.create());
      // The input-stream provider is not scoped, so every get() calls getInputStream() again. The
      // flow's own provider is scoped, though, so the flow asks only once.
      this.getInputStreamProvider = new GetInputStreamProvider(favouritesSolutionDependenciesParam);
      // The output handler provider goes both here and into hotel dependencies, so the flow and
      // the hotel screens obtain their output handler from the same source.
      this.provideFlowProvider = DoubleCheck.provider(FavouritesSolutionFlowModule_ProvideFlowFactory.create(favouritesSolutionFlowModuleParam, favouritesSolutionFragmentFactoryProvider, favouritesSolutionCoordinatorProvider, getInputStreamProvider, getOutputHandlerProvider));
    }

    @Override
    public Solution.Flow<FavouritesSolutionInput, FavouritesSolutionOutput> getFlow() {
      // The first call builds the flow and, through it, the fragment factory, hotel dependencies
      // and coordinator; later calls return the same flow object.
      return provideFlowProvider.get();
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final FavouritesSolutionDependencies favouritesSolutionDependencies;

      GetAnalyticsProvider(FavouritesSolutionDependencies favouritesSolutionDependencies) {
        this.favouritesSolutionDependencies = favouritesSolutionDependencies;
      }

      @Override
      public Analytics get() {
        // Every Get*Provider in this component follows this pattern: it reads the matching getter
        // on each get() and throws NullPointerException if that getter returned null.
        return Preconditions.checkNotNullFromComponent(favouritesSolutionDependencies.getAnalytics());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final FavouritesSolutionDependencies favouritesSolutionDependencies;

      GetDispatchersProviderProvider(
          FavouritesSolutionDependencies favouritesSolutionDependencies) {
        this.favouritesSolutionDependencies = favouritesSolutionDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(favouritesSolutionDependencies.getDispatchersProvider());
      }
    }

    private static final class GetOutputHandlerProvider implements Provider<Function1<FavouritesSolutionOutput, Unit>> {
      private final FavouritesSolutionDependencies favouritesSolutionDependencies;

      GetOutputHandlerProvider(FavouritesSolutionDependencies favouritesSolutionDependencies) {
        this.favouritesSolutionDependencies = favouritesSolutionDependencies;
      }

      @Override
      public Function1<FavouritesSolutionOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(favouritesSolutionDependencies.getOutputHandler());
      }
    }

    private static final class GetHotelFavouritesRepositoryProvider implements Provider<HotelFavouritesRepository> {
      private final FavouritesSolutionDependencies favouritesSolutionDependencies;

      GetHotelFavouritesRepositoryProvider(
          FavouritesSolutionDependencies favouritesSolutionDependencies) {
        this.favouritesSolutionDependencies = favouritesSolutionDependencies;
      }

      @Override
      public HotelFavouritesRepository get() {
        return Preconditions.checkNotNullFromComponent(favouritesSolutionDependencies.getHotelFavouritesRepository());
      }
    }

    private static final class GetInputStreamProvider implements Provider<MutableSharedFlow<FavouritesSolutionInput>> {
      private final FavouritesSolutionDependencies favouritesSolutionDependencies;

      GetInputStreamProvider(FavouritesSolutionDependencies favouritesSolutionDependencies) {
        this.favouritesSolutionDependencies = favouritesSolutionDependencies;
      }

      @Override
      public MutableSharedFlow<FavouritesSolutionInput> get() {
        return Preconditions.checkNotNullFromComponent(favouritesSolutionDependencies.getInputStream());
      }
    }
  }
}
