/*
 * Builds the train preorder screen's object graph from a config and a dependencies object and
 * hands out its view model. factory() gives a builder whose build rejects null arguments and
 * constructs the graph, which wires every provider once in initialize. Values owned by the
 * dependencies object come through small readers that ask it again on each get and throw on null.
 * DoubleCheck wraps the analytics scope, both analytics objects, the telemetry, the view state
 * builder and the view model, so each is made at most once per graph and shared by everything that
 * needs it.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderAnalytics;
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderTelemetry;
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderTelemetry_Factory;
import ru.torbetra.feed.solution.analytics.tickets.preorder.userway.TrainTicketsPreorderUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.tickets.preorder.userway.TrainTicketsPreorderUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.TrainTicketsPreorderViewModel;
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.TrainTicketsPreorderViewModel_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.builder.TrainTicketsPreorderViewStateBuilder;
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.builder.TrainTicketsPreorderViewStateBuilder_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Silences the raw Provider cast in initialize and the unchecked generic conversions it brings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrainTicketsPreorderScreenComponent {
  // Never instantiated; graphs come only from factory().
  private DaggerTrainTicketsPreorderScreenComponent() {
  }

  // Each call returns a new builder, and each build makes a separate graph with its own cached
  // objects, so two screens built this way share nothing held in DoubleCheck.
  public static TrainTicketsPreorderScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements TrainTicketsPreorderScreenComponent.Builder {
    @Override
    public TrainTicketsPreorderScreenComponent build(TrainTicketsPreorderScreenConfig config,
        TrainTicketsPreorderScreenDependencies dependencies) {
      // Both arguments are required: a null fails here, before any provider is wired.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // The constructor takes dependencies first and config second, the reverse of build's order.
      return new TrainTicketsPreorderScreenComponentImpl(dependencies, config);
    }
  }

  // One graph per screen; all its providers are fields set in initialize and not reassigned
  // afterwards.
  private static final class TrainTicketsPreorderScreenComponentImpl implements TrainTicketsPreorderScreenComponent {
    private final TrainTicketsPreorderScreenComponentImpl trainTicketsPreorderScreenComponentImpl = this;

    /**
     * Returns the very config passed to build on every get; the analytics implementation and the
     * view state builder both read it.
     */
    private Provider<TrainTicketsPreorderScreenConfig> configProvider;

    /**
     * This field and the six below it are thin readers over the dependencies object; they cache
     * nothing, so each get calls the matching getter again.
     */
    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> getInputOutputProvider;

    private Provider<AdvertisingIdProvider> getAdvertisingIdProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    /**
     * Cached, so the analytics implementation and the view model get the same scope instance.
     */
    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private Provider<TrainTicketsPreorderUserWayAnalytics> trainTicketsPreorderUserWayAnalyticsProvider;

    /**
     * Unscoped: every get builds a new implementation; consumers take bindAnalyticsProvider, which
     * caches one instance over it.
     */
    private Provider<TrainTicketsPreorderAnalyticsImpl> trainTicketsPreorderAnalyticsImplProvider;

    /**
     * The analytics under its interface type; the view model receives this one.
     */
    private Provider<TrainTicketsPreorderAnalytics> bindAnalyticsProvider;

    private Provider<TrainTicketsPreorderTelemetry> trainTicketsPreorderTelemetryProvider;

    /**
     * Cached view state builder, fed by the config and the advertising id, auth data and server
     * type readers.
     */
    private Provider<TrainTicketsPreorderViewStateBuilder> trainTicketsPreorderViewStateBuilderProvider;

    /**
     * Cached, so getViewModel returns one view model per graph.
     */
    private Provider<TrainTicketsPreorderViewModel> trainTicketsPreorderViewModelProvider;

    private TrainTicketsPreorderScreenComponentImpl(TrainTicketsPreorderScreenDependencies dependenciesParam,
        TrainTicketsPreorderScreenConfig configParam) {
      // Only wiring happens here; no screen object is built until a provider's first get.
      initialize(dependenciesParam, configParam);
    }

    private void initialize(final TrainTicketsPreorderScreenDependencies dependenciesParam,
        final TrainTicketsPreorderScreenConfig configParam) {
      // Order matters: each create call captures the field values it is passed, so a provider must
      // be assigned above any line that hands it on; moving the scope line below the analytics
      // implementation line would pass null into that factory.
      this.configProvider = InstanceFactory.create(configParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(dependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(dependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(dependenciesParam);
      this.getInputOutputProvider = new GetInputOutputProvider(dependenciesParam);
      this.getAdvertisingIdProvider = new GetAdvertisingIdProviderProvider(dependenciesParam);
      this.getAuthDataProvider = new GetAuthDataProviderProvider(dependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(dependenciesParam);
      // The scope is built from the dispatchers on first get and then reused for the rest of the
      // graph.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(TrainTicketsPreorderScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
      // The analytics and search id readers are asked when this cached object is first built.
      this.trainTicketsPreorderUserWayAnalyticsProvider = DoubleCheck.provider(TrainTicketsPreorderUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      this.trainTicketsPreorderAnalyticsImplProvider = TrainTicketsPreorderAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, configProvider, trainTicketsPreorderUserWayAnalyticsProvider);
      // The raw cast lets the implementation's provider stand for the interface type; DoubleCheck
      // then keeps one instance even though the provider below it is unscoped.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) trainTicketsPreorderAnalyticsImplProvider);
      // The telemetry needs no inputs and is cached, so the view model gets a single instance.
      this.trainTicketsPreorderTelemetryProvider = DoubleCheck.provider(TrainTicketsPreorderTelemetry_Factory.create());
      this.trainTicketsPreorderViewStateBuilderProvider = DoubleCheck.provider(TrainTicketsPreorderViewStateBuilder_Factory.create(configProvider, getAdvertisingIdProvider, getAuthDataProvider, getServerTypeProvider));
      // The whole chain resolves on the first getViewModel call: bound analytics, telemetry, the
      // shared scope, the input/output channel and the view state builder.
      this.trainTicketsPreorderViewModelProvider = DoubleCheck.provider(TrainTicketsPreorderViewModel_Factory.create(bindAnalyticsProvider, trainTicketsPreorderTelemetryProvider, provideAnalyticsCoroutineScopeProvider, getInputOutputProvider, trainTicketsPreorderViewStateBuilderProvider));
    }

    @Override
    public TrainTicketsPreorderViewModel getViewModel() {
      // Repeated calls return the same view model within this graph.
      return trainTicketsPreorderViewModelProvider.get();
    }

    /**
     * Asks the dependencies for the analytics on each get; a null result throws instead of being
     * injected.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies;

      GetAnalyticsProvider(TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies) {
        this.trainTicketsPreorderScreenDependencies = trainTicketsPreorderScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsPreorderScreenDependencies.getAnalytics());
      }
    }

    /**
     * Same pattern for the search id provider; here only the cached user way analytics reads it.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies;

      GetSearchIdProviderProvider(TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies) {
        this.trainTicketsPreorderScreenDependencies = trainTicketsPreorderScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsPreorderScreenDependencies.getSearchIdProvider());
      }
    }

    /**
     * Same pattern for the dispatchers, which only the analytics scope reads here.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies;

      GetDispatchersProviderProvider(TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies) {
        this.trainTicketsPreorderScreenDependencies = trainTicketsPreorderScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsPreorderScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Same pattern for the screen's input/output channel, passed only to the view model.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> {
      private final TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies;

      GetInputOutputProvider(TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies) {
        this.trainTicketsPreorderScreenDependencies = trainTicketsPreorderScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsPreorderScreenDependencies.getInputOutput());
      }
    }

    /**
     * Same pattern; the advertising id, auth data and server type readers all feed only the view
     * state builder.
     */
    private static final class GetAdvertisingIdProviderProvider implements Provider<AdvertisingIdProvider> {
      private final TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies;

      GetAdvertisingIdProviderProvider(TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies) {
        this.trainTicketsPreorderScreenDependencies = trainTicketsPreorderScreenDependencies;
      }

      @Override
      public AdvertisingIdProvider get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsPreorderScreenDependencies.getAdvertisingIdProvider());
      }
    }

    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies;

      GetAuthDataProviderProvider(TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies) {
        this.trainTicketsPreorderScreenDependencies = trainTicketsPreorderScreenDependencies;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsPreorderScreenDependencies.getAuthDataProvider());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies;

      GetServerTypeProviderProvider(TrainTicketsPreorderScreenDependencies trainTicketsPreorderScreenDependencies) {
        this.trainTicketsPreorderScreenDependencies = trainTicketsPreorderScreenDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        // Like the other readers, a null server type provider throws here when the view state
        // builder is first built.
        return Preconditions.checkNotNullFromComponent(trainTicketsPreorderScreenDependencies.getServerTypeProvider());
      }
    }
  }
}
