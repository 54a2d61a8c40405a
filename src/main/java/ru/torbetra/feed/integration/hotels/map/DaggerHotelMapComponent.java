/*
 * Assembles the hotel map object graph. The Factory rejects null inputs and builds
 * HotelMapComponentImpl, whose initialize() wires the providers in dependency order. Analytics,
 * DispatchersProvider and SearchIdProvider are read lazily from HotelMapDependencies through small
 * adapter providers, and the config is wrapped as a fixed instance. The output handler, the flow
 * dependencies and the fragment factory are memoized with DoubleCheck, so each component hands out
 * one of each. The same HotelMapOutputHandler instance is returned by getHotelMapOutputHandler()
 * and built into the flow dependencies used by the fragment factory.
 */
package ru.torbetra.feed.integration.hotels.map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowConfig;
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowDependencies;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHotelMapComponent {
  private DaggerHotelMapComponent() {
  }

  public static HotelMapComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelMapComponent.Factory {
    @Override
    public HotelMapComponent create(HotelMapDependencies hotelMapDependencies,
        HotelDetailsMapFlowConfig config) {
      // Null inputs fail here when the component is created, rather than later inside a provider's
      // get().
      Preconditions.checkNotNull(hotelMapDependencies);
      Preconditions.checkNotNull(config);
      return new HotelMapComponentImpl(hotelMapDependencies, config);
    }
  }

  private static final class HotelMapComponentImpl implements HotelMapComponent {
    private final HotelMapComponentImpl hotelMapComponentImpl = this;

    private Provider<HotelDetailsMapFlowConfig> configProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private Provider<HotelMapOutputHandler> hotelMapOutputHandlerProvider;

    private Provider<HotelDetailsMapFlowDependencies> provideHotelMapFlowDependenciesProvider;

    private Provider<HotelMapFragmentFactory> hotelMapFragmentFactoryProvider;

    private HotelMapComponentImpl(HotelMapDependencies hotelMapDependencies,
        HotelDetailsMapFlowConfig config) {

      initialize(hotelMapDependencies, config);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HotelMapDependencies hotelMapDependencies,
        final HotelDetailsMapFlowConfig config) {
      // InstanceFactory returns this same config object on every get().
      this.configProvider = InstanceFactory.create(config);
      // These adapters call HotelMapDependencies on each get() and cache nothing, so every value
      // comes straight from the parent when it is needed.
      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelMapDependencies);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(hotelMapDependencies);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(hotelMapDependencies);
      // DoubleCheck makes the handler a single instance per component. It must be assigned before
      // the flow dependencies provider that consumes it, so the flow gets the same handler that
      // getHotelMapOutputHandler() returns.
      this.hotelMapOutputHandlerProvider = DoubleCheck.provider(HotelMapOutputHandler_Factory.create());
      this.provideHotelMapFlowDependenciesProvider = DoubleCheck.provider(HotelMapModule_ProvideHotelMapFlowDependenciesFactory.create(getAnalyticsProvider, getDispatchersProvider, getSearchIdProvider, hotelMapOutputHandlerProvider));
      // Assigned last because it consumes configProvider and the flow dependencies provider;
      // creating it earlier would capture fields that are still null.
      this.hotelMapFragmentFactoryProvider = DoubleCheck.provider(HotelMapFragmentFactory_Factory.create(configProvider, provideHotelMapFlowDependenciesProvider));
    }

    @Override
    public HotelMapFragmentFactory getFragmentFactory() {
      // The first call creates the fragment factory, and through it the flow dependencies and the
      // handler if they don't exist yet; later calls return the cached factory.
      return hotelMapFragmentFactoryProvider.get();
    }

    @Override
    public HotelMapOutputHandler getHotelMapOutputHandler() {
      return hotelMapOutputHandlerProvider.get();
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelMapDependencies hotelMapDependencies;

      GetAnalyticsProvider(HotelMapDependencies hotelMapDependencies) {
        this.hotelMapDependencies = hotelMapDependencies;
      }

      @Override
      public Analytics get() {
        // checkNotNullFromComponent throws if the parent dependencies return null for analytics.
        return Preconditions.checkNotNullFromComponent(hotelMapDependencies.getAnalytics());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final HotelMapDependencies hotelMapDependencies;

      GetDispatchersProviderProvider(HotelMapDependencies hotelMapDependencies) {
        this.hotelMapDependencies = hotelMapDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelMapDependencies.getDispatchersProvider());
      }
    }

    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final HotelMapDependencies hotelMapDependencies;

      GetSearchIdProviderProvider(HotelMapDependencies hotelMapDependencies) {
        this.hotelMapDependencies = hotelMapDependencies;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(hotelMapDependencies.getSearchIdProvider());
      }
    }
  }
}
