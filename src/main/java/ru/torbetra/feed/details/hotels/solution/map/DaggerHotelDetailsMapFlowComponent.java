/*
 * Builds the object graph for the hotel map flow: a factory takes a
 * HotelDetailsMapFlowDependencies, and the component it returns wires module provisions and calls
 * on those dependencies into one Solution.Flow. The flow is assembled from a fragment factory, a
 * coordinator made of a map screen delegate and a street view delegate, and the output handler
 * taken from the dependencies. The two screen input/output objects and one coroutine scope are
 * cached per component, so each screen's dependencies and its coordinator delegate receive the
 * same channel object. Apart from the module itself, no provided object is created until getFlow
 * is first called, because initialize only links providers together.
 */
package ru.torbetra.feed.details.hotels.solution.map;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.coordinator.HotelDetailsMapFlowCoordinator;
import ru.torbetra.feed.details.hotels.coordinator.HotelDetailsMapFlowCoordinator_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapFlowMapScreenCloseOutputHandler_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Not instantiable; factory() is the only way in.
 */
public final class DaggerHotelDetailsMapFlowComponent {

  private DaggerHotelDetailsMapFlowComponent() {
  }

  /**
   * Returns a new stateless factory on each call; every create on it yields an independent
   * component with its own cached instances.
   */
  public static HotelDetailsMapFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelDetailsMapFlowComponent.Factory {

    @Override
    public HotelDetailsMapFlowComponent create(
        final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies
    ) {
      // Fails with a NullPointerException before any component state exists, instead of later
      // inside a provider's get.
      Preconditions.checkNotNull(hotelDetailsMapFlowDependencies);

      // A fresh module is made per component, so objects the module provides are never shared
      // between two components.
      return new HotelDetailsMapFlowComponentImpl(
          new HotelDetailsMapFlowModule(), hotelDetailsMapFlowDependencies);
    }
  }

  /**
   * Holds one provider per binding, all assigned in initialize and not changed afterwards.
   * Providers wrapped by DoubleCheck keep a single instance for the component's lifetime, while
   * the unwrapped ones build a new object on every get.
   */
  private static final class HotelDetailsMapFlowComponentImpl
      implements HotelDetailsMapFlowComponent {

    private final HotelDetailsMapFlowComponentImpl hotelDetailsMapFlowComponentImpl = this;

    /**
     * Cached, so the same input/output object reaches both the map screen dependencies and the map
     * screen coordinator delegate.
     */
    private
    Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>>
        provideHotelDetailsMapScreenInputOutputProvider;

    private
    Provider<HotelDetailsMapFlowFragmentFactory> hotelDetailsMapFlowFragmentFactoryProvider;

    /**
     * Not cached: each get creates a new HotelDetailsMapScreenDependencies, but the fragment
     * factory wraps it in DoubleCheck.lazy, so one fragment factory holds at most one.
     */
    private
    Provider<HotelDetailsMapScreenDependencies> hotelDetailsMapScreenDependenciesProvider;

    private
    Provider<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>>
        provideHotelDetailsMapScreenCoordinatorDelegateProvider;

    private
    Provider<StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>>
        provideStreetViewScreenCoordinatorDelegateProvider;

    /**
     * Not cached itself, but it is read only by the cached flow provider, so within this component
     * one coordinator is built.
     */
    private
    Provider<HotelDetailsMapFlowCoordinator> hotelDetailsMapFlowCoordinatorProvider;

    private
    Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>>
        provideStreetViewInputOutputProvider;

    private
    Provider<Solution.Flow> provideFlowProvider;

    private
    Provider<CoroutineScope> provideCoroutineScopeProvider;

    /**
     * Reads the handler from the dependencies on each get; a null result fails at that moment
     * rather than at component creation.
     */
    private
    Provider<Function1<HotelDetailsMapFlowOutput, Unit>> getOutputHandlerProvider;

    private
    Provider<DispatchersProvider> getDispatchersProvider;

    private
    Provider<Analytics> getAnalyticsProvider;

    private
    Provider<SearchIdProvider> getSearchIdProvider;

    private
    Provider<StreetViewScreenDependencies> streetViewScreenDependenciesProvider;

    private HotelDetailsMapFlowComponentImpl(
        final HotelDetailsMapFlowModule hotelDetailsMapFlowModule,
        final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies
    ) {
      initialize(hotelDetailsMapFlowModule, hotelDetailsMapFlowDependencies);
    }

    /**
     * Order matters: each factory stores the provider references passed to it when it is created,
     * so every provider field must be assigned before a later line passes it on. Moving, for
     * example, the coroutine scope assignment below the two delegate providers would hand them a
     * null provider and fail on the first getFlow.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final HotelDetailsMapFlowModule hotelDetailsMapFlowModule,
        final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies
    ) {
      provideHotelDetailsMapScreenInputOutputProvider = DoubleCheck.provider(
          HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenInputOutputFactory.create(
              hotelDetailsMapFlowModule));
      // These three wrappers call the dependencies on every get without caching, and each one is
      // shared by both screen dependency factories.
      getAnalyticsProvider = new GetAnalyticsProvider(hotelDetailsMapFlowDependencies);
      getSearchIdProvider = new GetSearchIdProviderProvider(hotelDetailsMapFlowDependencies);
      getDispatchersProvider = new GetDispatchersProviderProvider(hotelDetailsMapFlowDependencies);
      hotelDetailsMapScreenDependenciesProvider =
          HotelDetailsMapScreenDependencies_Factory.create(
              provideHotelDetailsMapScreenInputOutputProvider, getAnalyticsProvider,
              getSearchIdProvider, getDispatchersProvider);
      provideStreetViewInputOutputProvider = DoubleCheck.provider(
          HotelDetailsMapFlowModule_ProvideStreetViewInputOutputFactory.create(
              hotelDetailsMapFlowModule));
      streetViewScreenDependenciesProvider =
          StreetViewScreenDependencies_Factory.create(provideStreetViewInputOutputProvider,
              getAnalyticsProvider, getSearchIdProvider, getDispatchersProvider);
      // Cached, so the flow sees a single fragment factory; the screen dependency providers inside
      // it are resolved lazily, only when a screen needs them.
      hotelDetailsMapFlowFragmentFactoryProvider =
          DoubleCheck.provider(HotelDetailsMapFlowFragmentFactory_Factory.create(
              hotelDetailsMapScreenDependenciesProvider, streetViewScreenDependenciesProvider));
      // One scope per component, passed to both coordinator delegates.
      provideCoroutineScopeProvider = DoubleCheck.provider(
          HotelDetailsMapFlowModule_ProvideCoroutineScopeFactory.create(
              hotelDetailsMapFlowModule));
      // The close output handler factory takes no inputs and is not cached, so every delegate
      // construction would get a new handler; since the delegate is cached, that happens once.
      provideHotelDetailsMapScreenCoordinatorDelegateProvider =
          DoubleCheck.provider(
              HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory.create(
                  hotelDetailsMapFlowModule, provideCoroutineScopeProvider,
                  provideHotelDetailsMapScreenInputOutputProvider,
                  HotelDetailsMapFlowMapScreenCloseOutputHandler_Factory.create()));
      provideStreetViewScreenCoordinatorDelegateProvider =
          DoubleCheck.provider(
              HotelDetailsMapFlowModule_ProvideStreetViewScreenCoordinatorDelegateFactory.create(
                  hotelDetailsMapFlowModule, provideCoroutineScopeProvider,
                  provideStreetViewInputOutputProvider));
      // Not wrapped; the coordinator it builds receives the two cached delegates.
      hotelDetailsMapFlowCoordinatorProvider = HotelDetailsMapFlowCoordinator_Factory.create(
          provideHotelDetailsMapScreenCoordinatorDelegateProvider,
          provideStreetViewScreenCoordinatorDelegateProvider);
      getOutputHandlerProvider = new GetOutputHandlerProvider(hotelDetailsMapFlowDependencies);
      // Cached root of the graph: its first get creates the fragment factory, the coordinator with
      // both delegates, the scope and both input/output objects, and reads the output handler,
      // while screen dependencies, analytics, search id and dispatchers wait until a screen asks
      // for them.
      provideFlowProvider = DoubleCheck.provider(HotelDetailsMapFlowModule_ProvideFlowFactory.create(
          hotelDetailsMapFlowModule, hotelDetailsMapFlowFragmentFactoryProvider,
          hotelDetailsMapFlowCoordinatorProvider, getOutputHandlerProvider));
    }

    @Override
    public Solution.Flow getFlow() {
      // Every successful call returns the same Flow; a null returned by the dependencies or the
      // module during the first build surfaces here as a NullPointerException.
      return provideFlowProvider.get();
    }

    /**
     * Adapts one getter of the dependencies into a Provider: the getter is called on every get,
     * and a null result throws a NullPointerException instead of being passed on to the screens.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {

      private final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies;

      GetAnalyticsProvider(
          final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies
      ) {
        this.hotelDetailsMapFlowDependencies = hotelDetailsMapFlowDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(
            hotelDetailsMapFlowDependencies.getAnalytics());
      }
    }

    private static final class GetDispatchersProviderProvider
        implements Provider<DispatchersProvider> {

      private final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies;

      GetDispatchersProviderProvider(
          final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies
      ) {
        this.hotelDetailsMapFlowDependencies = hotelDetailsMapFlowDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(
            hotelDetailsMapFlowDependencies.getDispatchersProvider());
      }
    }

    /**
     * Same pattern for the flow's output handler, which only the flow provider consumes.
     */
    private static final class GetOutputHandlerProvider
        implements Provider<Function1<HotelDetailsMapFlowOutput, Unit>> {

      private final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies;

      GetOutputHandlerProvider(
          final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies
      ) {
        this.hotelDetailsMapFlowDependencies = hotelDetailsMapFlowDependencies;
      }

      @Override
      public Function1<HotelDetailsMapFlowOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(
            hotelDetailsMapFlowDependencies.getOutputHandler());
      }
    }

    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {

      private final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies;

      GetSearchIdProviderProvider(
          final HotelDetailsMapFlowDependencies hotelDetailsMapFlowDependencies
      ) {
        this.hotelDetailsMapFlowDependencies = hotelDetailsMapFlowDependencies;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(
            hotelDetailsMapFlowDependencies.getSearchIdProvider());
      }
    }
  }
}
