/*
 * Builds the object graph of the train tickets hope screen from a screen config and a dependencies
 * object. factory() returns a builder whose build() checks both arguments and creates the
 * component. The component's constructor runs initialize(), which first turns each external
 * dependency into a provider that reads it from the dependencies object. It then chains factories
 * from formatters to state builders to the view model. Most bindings are wrapped in DoubleCheck,
 * so each is created on first use and then shared for the life of the component; getViewModel() is
 * the one method the component exposes.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import org.threeten.bp.ZonedDateTime;
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo;
import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopeAnalytics;
import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopeAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.tickets.hope.TrainTicketsHopeAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.TrainTicketsHopeUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.TrainTicketsHopeUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput;
import ru.torbetra.feed.solution.domain.tickets.train.hope.interactor.TrainTicketsHopeInteractor;
import ru.torbetra.feed.solution.domain.tickets.train.hope.interactor.TrainTicketsHopeInteractorImpl;
import ru.torbetra.feed.solution.domain.tickets.train.hope.interactor.TrainTicketsHopeInteractorImpl_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewModel;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewModel_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeCarTypesStateBuilder;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeCarTypesStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopePassengersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopePassengersViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeSeatTypeItemsBuilder;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeSeatTypeItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeSeatTypesStateBuilder;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeSeatTypesStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeSubscriptionResultDialogStateBuilder;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeSubscriptionResultDialogStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeViewStateBuilder;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder.TrainTicketsHopeViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeCarTypeNameFormatter;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeCarTypeNameFormatter_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeHeaderFormatter;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeHeaderFormatter_Factory;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeSeatTypeNameFormatter;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeSeatTypeNameFormatter_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrainTicketsHopeScreenComponent {
  private DaggerTrainTicketsHopeScreenComponent() {
  }

  // Returns a new builder on each call; the builder holds no state, so any of them gives the same
  // kind of component.
  public static TrainTicketsHopeScreenComponent.Builder factory() {
    return new Factory();
  }

  // Takes both values in a single build() call rather than one setter per value.
  private static final class Factory implements TrainTicketsHopeScreenComponent.Builder {
    @Override
    public TrainTicketsHopeScreenComponent build(TrainTicketsHopeScreenConfig config,
        TrainTicketsHopeScreenDependencies dependencies) {
      // A null config or null dependencies fail here with a NullPointerException, before any
      // provider is made.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // The argument order is dependencies first, config second, the reverse of build().
      return new TrainTicketsHopeScreenComponentImpl(dependencies, config);
    }
  }

  // One instance is made per build() call. Every cached binding below is shared only within that
  // instance, so two components give two view models.
  private static final class TrainTicketsHopeScreenComponentImpl implements TrainTicketsHopeScreenComponent {
    private final TrainTicketsHopeScreenComponentImpl trainTicketsHopeScreenComponentImpl = this;

    /**
     * The provider fields start null and are filled by initialize(), which runs inside the private
     * constructor.
     */
    private Provider<TrainTicketsHopeScreenConfig> configProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    private Provider<TrainTicketsHopeRepo> getTicketsHopeRepoProvider;

    private Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> getInputOutputProvider;

    /**
     * Cached, so every consumer in this component sees the value from the first get().
     */
    private Provider<ZonedDateTime> provideScreenOpeningDateTimeProvider;

    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private Provider<TrainTicketsHopeUserWayAnalytics> trainTicketsHopeUserWayAnalyticsProvider;

    /**
     * Not cached itself; only bindAnalyticsProvider reads it, and that wrapper caches the result.
     */
    private Provider<TrainTicketsHopeAnalyticsImpl> trainTicketsHopeAnalyticsImplProvider;

    private Provider<TrainTicketsHopeAnalytics> bindAnalyticsProvider;

    /**
     * Read only through bindTrainTicketsHopeInteractorProvider, which caches the result.
     */
    private Provider<TrainTicketsHopeInteractorImpl> trainTicketsHopeInteractorImplProvider;

    private Provider<TrainTicketsHopeInteractor> bindTrainTicketsHopeInteractorProvider;

    private Provider<TrainTicketsHopeHeaderFormatter> trainTicketsHopeHeaderFormatterProvider;

    private Provider<TrainTicketsHopeCarTypeNameFormatter> trainTicketsHopeCarTypeNameFormatterProvider;

    private Provider<TrainTicketsHopeCarTypesStateBuilder> trainTicketsHopeCarTypesStateBuilderProvider;

    private Provider<TrainTicketsHopeSeatTypeNameFormatter> trainTicketsHopeSeatTypeNameFormatterProvider;

    private Provider<TrainTicketsHopeSeatTypeItemsBuilder> trainTicketsHopeSeatTypeItemsBuilderProvider;

    private Provider<TrainTicketsHopeSeatTypesStateBuilder> trainTicketsHopeSeatTypesStateBuilderProvider;

    private Provider<TrainTicketsHopePassengersViewStateBuilder> trainTicketsHopePassengersViewStateBuilderProvider;

    private Provider<TrainTicketsHopeSubscriptionResultDialogStateBuilder> trainTicketsHopeSubscriptionResultDialogStateBuilderProvider;

    private Provider<TrainTicketsHopeViewStateBuilder> trainTicketsHopeViewStateBuilderProvider;

    private Provider<TrainTicketsHopeViewModel> trainTicketsHopeViewModelProvider;

    private TrainTicketsHopeScreenComponentImpl(TrainTicketsHopeScreenDependencies dependenciesParam,
        TrainTicketsHopeScreenConfig configParam) {
      initialize(dependenciesParam, configParam);
    }

    /**
     * Order matters: each factory's create() captures the provider fields as they are at that
     * moment, so a provider must be assigned before any line that passes it on. Moving the view
     * model line above the view state builder line would hand the view model factory a null
     * provider.
     */
    private void initialize(final TrainTicketsHopeScreenDependencies dependenciesParam,
        final TrainTicketsHopeScreenConfig configParam) {
      // InstanceFactory returns the config given to build(), which build() has already checked for
      // null.
      this.configProvider = InstanceFactory.create(configParam);
      // The seven Get* providers read the dependencies object on every get() and cache nothing.
      // The caching happens in the DoubleCheck wrappers of their consumers.
      this.getAnalyticsProvider = new GetAnalyticsProvider(dependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProvider(dependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProvider(dependenciesParam);
      this.getLocaleProvider = new GetLocaleProvider(dependenciesParam);
      this.getResourceManagerProvider = new GetResourceManagerProvider(dependenciesParam);
      this.getTicketsHopeRepoProvider = new GetTicketsHopeRepoProvider(dependenciesParam);
      this.getInputOutputProvider = new GetInputOutputProvider(dependenciesParam);
      // DoubleCheck computes the value on the first get() under a lock and returns the same object
      // after that, so the module's date-time value is fixed once per component.
      this.provideScreenOpeningDateTimeProvider = DoubleCheck.provider(TrainTicketsHopeScreenModule_Companion_ProvideScreenOpeningDateTimeFactory.create());
      // The analytics coroutine scope is built once from the dispatchers provider. It is then
      // shared by the analytics implementation and the view model.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(TrainTicketsHopeScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
      // Cached, and given the cached date-time, so it is built once with a single date-time value.
      this.trainTicketsHopeUserWayAnalyticsProvider = DoubleCheck.provider(TrainTicketsHopeUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider, provideScreenOpeningDateTimeProvider));
      // Built from the cached scope, the config and the cached user-way analytics.
      this.trainTicketsHopeAnalyticsImplProvider = TrainTicketsHopeAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, configProvider, trainTicketsHopeUserWayAnalyticsProvider);
      // The raw cast lets a provider of the implementation stand in for a provider of the
      // TrainTicketsHopeAnalytics interface; the rawtypes and unchecked warnings suppressed on the
      // class cover it.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) trainTicketsHopeAnalyticsImplProvider);
      // The implementation reads the repo each time it is built; the cache on the next line makes
      // that once per component.
      this.trainTicketsHopeInteractorImplProvider = TrainTicketsHopeInteractorImpl_Factory.create(getTicketsHopeRepoProvider);
      // The same pattern as for analytics: the interactor implementation is exposed and cached
      // under its interface.
      this.bindTrainTicketsHopeInteractorProvider = DoubleCheck.provider((Provider) trainTicketsHopeInteractorImplProvider);
      // The formatter is cached, so the locale provider is fetched from the dependencies only once
      // for it.
      this.trainTicketsHopeHeaderFormatterProvider = DoubleCheck.provider(TrainTicketsHopeHeaderFormatter_Factory.create(getLocaleProvider));
      // A formatter without dependencies is still cached per component.
      this.trainTicketsHopeCarTypeNameFormatterProvider = DoubleCheck.provider(TrainTicketsHopeCarTypeNameFormatter_Factory.create());
      // Car types and seat types each chain a name formatter into a builder; seat type names feed
      // the seat type items, which feed the seat types state.
      this.trainTicketsHopeCarTypesStateBuilderProvider = DoubleCheck.provider(TrainTicketsHopeCarTypesStateBuilder_Factory.create(trainTicketsHopeCarTypeNameFormatterProvider));
      this.trainTicketsHopeSeatTypeNameFormatterProvider = DoubleCheck.provider(TrainTicketsHopeSeatTypeNameFormatter_Factory.create());
      this.trainTicketsHopeSeatTypeItemsBuilderProvider = DoubleCheck.provider(TrainTicketsHopeSeatTypeItemsBuilder_Factory.create(trainTicketsHopeSeatTypeNameFormatterProvider));
      this.trainTicketsHopeSeatTypesStateBuilderProvider = DoubleCheck.provider(TrainTicketsHopeSeatTypesStateBuilder_Factory.create(trainTicketsHopeSeatTypeItemsBuilderProvider));
      // The passengers state builder has no dependencies and is cached like the others.
      this.trainTicketsHopePassengersViewStateBuilderProvider = DoubleCheck.provider(TrainTicketsHopePassengersViewStateBuilder_Factory.create());
      // The result dialog builder gets the resource manager, fetched once from the dependencies
      // when the builder is first built.
      this.trainTicketsHopeSubscriptionResultDialogStateBuilderProvider = DoubleCheck.provider(TrainTicketsHopeSubscriptionResultDialogStateBuilder_Factory.create(getResourceManagerProvider));
      // The view state builder combines the config, the header formatter and the four state
      // builders, and each of these six inputs is single per component.
      this.trainTicketsHopeViewStateBuilderProvider = DoubleCheck.provider(TrainTicketsHopeViewStateBuilder_Factory.create(configProvider, trainTicketsHopeHeaderFormatterProvider, trainTicketsHopeCarTypesStateBuilderProvider, trainTicketsHopeSeatTypesStateBuilderProvider, trainTicketsHopePassengersViewStateBuilderProvider, trainTicketsHopeSubscriptionResultDialogStateBuilderProvider));
      // The view model is the last link and is cached, so getViewModel() returns the same object
      // on every call for this component. It receives the analytics interface, the shared
      // analytics scope and the interactor interface, not the implementations.
      this.trainTicketsHopeViewModelProvider = DoubleCheck.provider(TrainTicketsHopeViewModel_Factory.create(configProvider, bindAnalyticsProvider, provideAnalyticsCoroutineScopeProvider, bindTrainTicketsHopeInteractorProvider, getDispatchersProvider, getInputOutputProvider, trainTicketsHopeViewStateBuilderProvider));
    }

    @Override
    public TrainTicketsHopeViewModel getViewModel() {
      // The first call triggers the cached chain behind the view model; later calls return the
      // stored object.
      return trainTicketsHopeViewModelProvider.get();
    }

    /**
     * Each Get* class wraps the dependencies object and forwards one getter, with no caching.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies;

      GetAnalyticsProvider(TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies) {
        this.trainTicketsHopeScreenDependencies = trainTicketsHopeScreenDependencies;
      }

      @Override
      public Analytics get() {
        // checkNotNullFromComponent throws a NullPointerException if the dependencies object
        // returns null, so a missing dependency fails at the first get() rather than later in a
        // consumer.
        return Preconditions.checkNotNullFromComponent(trainTicketsHopeScreenDependencies.getAnalytics());
      }
    }

    private static final class GetSearchIdProvider implements Provider<SearchIdProvider> {
      private final TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies;

      GetSearchIdProvider(TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies) {
        this.trainTicketsHopeScreenDependencies = trainTicketsHopeScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsHopeScreenDependencies.getSearchIdProvider());
      }
    }

    private static final class GetDispatchersProvider implements Provider<DispatchersProvider> {
      private final TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies;

      GetDispatchersProvider(TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies) {
        this.trainTicketsHopeScreenDependencies = trainTicketsHopeScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsHopeScreenDependencies.getDispatchersProvider());
      }
    }

    private static final class GetLocaleProvider implements Provider<LocaleProvider> {
      private final TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies;

      GetLocaleProvider(TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies) {
        this.trainTicketsHopeScreenDependencies = trainTicketsHopeScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsHopeScreenDependencies.getLocaleProvider());
      }
    }

    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies;

      GetResourceManagerProvider(TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies) {
        this.trainTicketsHopeScreenDependencies = trainTicketsHopeScreenDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsHopeScreenDependencies.getResourceManager());
      }
    }

    private static final class GetTicketsHopeRepoProvider implements Provider<TrainTicketsHopeRepo> {
      private final TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies;

      GetTicketsHopeRepoProvider(TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies) {
        this.trainTicketsHopeScreenDependencies = trainTicketsHopeScreenDependencies;
      }

      @Override
      public TrainTicketsHopeRepo get() {
        return Preconditions.checkNotNullFromComponent(trainTicketsHopeScreenDependencies.getTicketsHopeRepo());
      }
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> {
      private final TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies;

      GetInputOutputProvider(TrainTicketsHopeScreenDependencies trainTicketsHopeScreenDependencies) {
        this.trainTicketsHopeScreenDependencies = trainTicketsHopeScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput> get() {
        // Called again on every get(), but the view model reads it only once because the view
        // model's own provider is cached.
        return Preconditions.checkNotNullFromComponent(trainTicketsHopeScreenDependencies.getInputOutput());
      }
    }
  }
}
