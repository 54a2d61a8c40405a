/*
 * Wires the rate form screen's object graph and hands out its RateFormViewModel. The component is
 * made through factory(): a config and a RateFormScreenDependencies are checked for null, then
 * passed to the component implementation. Its initialize method links providers in dependency
 * order. Providers for outside services read the matching getter on the dependencies object each
 * time they are asked. Screen-local pieces such as the reducers, the command handler and the view
 * model are memoized with DoubleCheck. No object in the graph is built until getViewModel first
 * asks for the view model.
 */
package ru.torbetra.messenger.presentation.ui.rateForm;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.messenger.analytics.rateForm.userway.RateFormAnalytics;
import ru.torbetra.messenger.analytics.rateForm.userway.RateFormAnalyticsImpl;
import ru.torbetra.messenger.analytics.rateForm.userway.RateFormAnalyticsImpl_Factory;
import ru.torbetra.messenger.analytics.rateForm.userway.RateFormAnalyticsUserWaySource;
import ru.torbetra.messenger.analytics.rateForm.userway.RateFormAnalyticsUserWaySource_Factory;
import ru.torbetra.messenger.core.domain.repo.RateFormRepo;
import ru.torbetra.messenger.presentation.ui.rateForm.analytics.RateFormAnalyticsHandler;
import ru.torbetra.messenger.presentation.ui.rateForm.analytics.RateFormAnalyticsHandler_Factory;
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenIO;
import ru.torbetra.messenger.presentation.ui.rateForm.model.RateFormViewModel;
import ru.torbetra.messenger.presentation.ui.rateForm.model.RateFormViewModel_Factory;
import ru.torbetra.messenger.presentation.ui.rateForm.model.handler.RateFormCommandHandler;
import ru.torbetra.messenger.presentation.ui.rateForm.model.handler.RateFormCommandHandler_Factory;
import ru.torbetra.messenger.presentation.ui.rateForm.model.mapper.RateFormViewStateMapper;
import ru.torbetra.messenger.presentation.ui.rateForm.model.mapper.RateFormViewStateMapper_Factory;
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormDomainReducer;
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormDomainReducer_Factory;
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormReducer;
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormReducer_Factory;
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormUiReducer;
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormUiReducer_Factory;
import ru.torbetra.messenger.presentation.ui.rateForm.model.store.RateFormStoreFactory;
import ru.torbetra.messenger.presentation.ui.rateForm.model.store.RateFormStoreFactory_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerRateFormScreenComponent {
  private DaggerRateFormScreenComponent() {
  }

  // Each call returns a new factory object, and that factory holds no state, so repeated calls
  // behave the same.
  public static RateFormScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RateFormScreenComponent.Factory {
    @Override
    public RateFormScreenComponent create(RateFormScreenConfig config,
        RateFormScreenDependencies rateFormScreenDependencies) {
      // Both arguments are rejected with a NullPointerException here, so a missing config or
      // dependencies object fails at creation time and not later when a provider first reads it.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(rateFormScreenDependencies);
      return new RateFormScreenComponentImpl(rateFormScreenDependencies, config);
    }
  }

  // Holds one provider per binding; the fields are assigned once in initialize and then only read,
  // so the graph is fixed for the life of the component.
  private static final class RateFormScreenComponentImpl implements RateFormScreenComponent {
    private final RateFormScreenComponentImpl rateFormScreenComponentImpl = this;

    private Provider<RateFormViewStateMapper> rateFormViewStateMapperProvider;

    private Provider<RateFormScreenIO> getIoProvider;

    private Provider<RateFormScreenConfig> configProvider;

    private Provider<RateFormDomainReducer> rateFormDomainReducerProvider;

    private Provider<RateFormUiReducer> rateFormUiReducerProvider;

    private Provider<RateFormReducer> rateFormReducerProvider;

    private Provider<RateFormRepo> getRepoProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<RateFormCommandHandler> rateFormCommandHandlerProvider;

    private Provider<MessengerAnalyticsScope> getAnalyticsScopeProvider;

    private Provider<UserWayAnalyticsTracker> getUserWayAnalyticsTrackerProvider;

    private Provider<RateFormAnalyticsUserWaySource> rateFormAnalyticsUserWaySourceProvider;

    private Provider<RateFormAnalyticsImpl> rateFormAnalyticsImplProvider;

    private Provider<RateFormAnalytics> bindRateFormAnalyticsProvider;

    private Provider<RateFormAnalyticsHandler> rateFormAnalyticsHandlerProvider;

    private Provider<RateFormStoreFactory> rateFormStoreFactoryProvider;

    private Provider<SystemTimeProvider> getSystemTimeProvider;

    private Provider<RateFormViewModel> rateFormViewModelProvider;

    private RateFormScreenComponentImpl(RateFormScreenDependencies rateFormScreenDependenciesParam,
        RateFormScreenConfig configParam) {
      initialize(rateFormScreenDependenciesParam, configParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RateFormScreenDependencies rateFormScreenDependenciesParam,
        final RateFormScreenConfig configParam) {
      // The order of assignments matters: each create call receives provider fields that must
      // already be set, so moving a line above the providers it uses would pass null into that
      // factory.
      this.rateFormViewStateMapperProvider = DoubleCheck.provider(RateFormViewStateMapper_Factory.create());
      this.getIoProvider = new GetIoProvider(rateFormScreenDependenciesParam);
      // Wraps the config object given to create, so every consumer of the config, such as the
      // reducer below, sees that same instance.
      this.configProvider = InstanceFactory.create(configParam);
      this.rateFormDomainReducerProvider = DoubleCheck.provider(RateFormDomainReducer_Factory.create());
      this.rateFormUiReducerProvider = DoubleCheck.provider(RateFormUiReducer_Factory.create());
      // The combined reducer takes the config and the domain and UI reducers; all three are
      // memoized, so one RateFormReducer is shared within this component.
      this.rateFormReducerProvider = DoubleCheck.provider(RateFormReducer_Factory.create(configProvider, rateFormDomainReducerProvider, rateFormUiReducerProvider));
      this.getRepoProvider = new GetRepoProvider(rateFormScreenDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(rateFormScreenDependenciesParam);
      // Repo and dispatchers come from the dependencies object on each request, but the command
      // handler itself is built once and then reused.
      this.rateFormCommandHandlerProvider = DoubleCheck.provider(RateFormCommandHandler_Factory.create(getRepoProvider, getDispatchersProvider));
      this.getAnalyticsScopeProvider = new GetAnalyticsScopeProvider(rateFormScreenDependenciesParam);
      this.getUserWayAnalyticsTrackerProvider = new GetUserWayAnalyticsTrackerProvider(rateFormScreenDependenciesParam);
      this.rateFormAnalyticsUserWaySourceProvider = DoubleCheck.provider(RateFormAnalyticsUserWaySource_Factory.create(getUserWayAnalyticsTrackerProvider));
      // Left unscoped on purpose of wiring: it is reached only through the memoized binding below,
      // so in this component RateFormAnalyticsImpl is built at most once.
      this.rateFormAnalyticsImplProvider = RateFormAnalyticsImpl_Factory.create(getAnalyticsScopeProvider, rateFormAnalyticsUserWaySourceProvider);
      // The raw cast lets a provider of RateFormAnalyticsImpl stand in for a provider of
      // RateFormAnalytics; DoubleCheck then keeps the first instance it creates.
      this.bindRateFormAnalyticsProvider = DoubleCheck.provider((Provider) rateFormAnalyticsImplProvider);
      this.rateFormAnalyticsHandlerProvider = RateFormAnalyticsHandler_Factory.create(bindRateFormAnalyticsProvider);
      // The analytics handler and store factory providers are not memoized, so any direct get on
      // them constructs a new object; they are reached through the view model provider.
      this.rateFormStoreFactoryProvider = RateFormStoreFactory_Factory.create(rateFormReducerProvider, rateFormCommandHandlerProvider, rateFormAnalyticsHandlerProvider);
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(rateFormScreenDependenciesParam);
      // The view model is memoized, so the whole chain of mapper, IO, store factory and time
      // provider is resolved once, on the first getViewModel call.
      this.rateFormViewModelProvider = DoubleCheck.provider(RateFormViewModel_Factory.create(rateFormViewStateMapperProvider, getIoProvider, rateFormStoreFactoryProvider, getSystemTimeProvider));
    }

    @Override
    public RateFormViewModel getViewModel() {
      // Returns the same RateFormViewModel on every call for this component instance; a new
      // component is needed for a separate view model.
      return rateFormViewModelProvider.get();
    }

    /**
     * Like the other Get…Provider classes below, this reads the dependencies getter on every get
     * with no caching, so a getter that returns different objects gives different results per
     * request.
     */
    private static final class GetIoProvider implements Provider<RateFormScreenIO> {
      private final RateFormScreenDependencies rateFormScreenDependencies;

      GetIoProvider(RateFormScreenDependencies rateFormScreenDependencies) {
        this.rateFormScreenDependencies = rateFormScreenDependencies;
      }

      @Override
      public RateFormScreenIO get() {
        // A null from the getter is turned into a NullPointerException here, so a dependencies
        // object that returns null fails when the graph is built, not later in use.
        return Preconditions.checkNotNullFromComponent(rateFormScreenDependencies.getIo());
      }
    }

    private static final class GetRepoProvider implements Provider<RateFormRepo> {
      private final RateFormScreenDependencies rateFormScreenDependencies;

      GetRepoProvider(RateFormScreenDependencies rateFormScreenDependencies) {
        this.rateFormScreenDependencies = rateFormScreenDependencies;
      }

      @Override
      public RateFormRepo get() {
        return Preconditions.checkNotNullFromComponent(rateFormScreenDependencies.getRepo());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final RateFormScreenDependencies rateFormScreenDependencies;

      GetDispatchersProviderProvider(RateFormScreenDependencies rateFormScreenDependencies) {
        this.rateFormScreenDependencies = rateFormScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(rateFormScreenDependencies.getDispatchersProvider());
      }
    }

    private static final class GetAnalyticsScopeProvider implements Provider<MessengerAnalyticsScope> {
      private final RateFormScreenDependencies rateFormScreenDependencies;

      GetAnalyticsScopeProvider(RateFormScreenDependencies rateFormScreenDependencies) {
        this.rateFormScreenDependencies = rateFormScreenDependencies;
      }

      @Override
      public MessengerAnalyticsScope get() {
        return Preconditions.checkNotNullFromComponent(rateFormScreenDependencies.getAnalyticsScope());
      }
    }

    private static final class GetUserWayAnalyticsTrackerProvider implements Provider<UserWayAnalyticsTracker> {
      private final RateFormScreenDependencies rateFormScreenDependencies;

      GetUserWayAnalyticsTrackerProvider(RateFormScreenDependencies rateFormScreenDependencies) {
        this.rateFormScreenDependencies = rateFormScreenDependencies;
      }

      @Override
      public UserWayAnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(rateFormScreenDependencies.getUserWayAnalyticsTracker());
      }
    }

    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final RateFormScreenDependencies rateFormScreenDependencies;

      GetSystemTimeProviderProvider(RateFormScreenDependencies rateFormScreenDependencies) {
        this.rateFormScreenDependencies = rateFormScreenDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(rateFormScreenDependencies.getSystemTimeProvider());
      }
    }
  }
}
