/*
 * Builds the object graph for the personal-account screen. Only the analytics chain is held in
 * provider fields, and its binding is cached per component. The view-state mapper, reducers,
 * command handler, transition listener and store factory are built fresh by private methods every
 * time getViewModel runs. The component keeps the dependencies object so those methods can read
 * the dispatchers, IO, wallet account repo and system time directly. As a result, every view model
 * from one component gets its own store parts but shares a single analytics instance.
 */
package ru.torbetra.wallet.solution.di.personal_account;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker_Factory;
import ru.torbetra.wallet.solution.analytics.personal_account.PersonalAccountAnalytics;
import ru.torbetra.wallet.solution.analytics.personal_account.PersonalAccountAnalyticsImpl;
import ru.torbetra.wallet.solution.analytics.personal_account.PersonalAccountAnalyticsImpl_Factory;
import ru.torbetra.wallet.solution.analytics.personal_account.user_way.PersonalAccountAnalyticsUserWaySource;
import ru.torbetra.wallet.solution.analytics.personal_account.user_way.PersonalAccountAnalyticsUserWaySource_Factory;
import ru.torbetra.wallet.solution.ui.personal_account.model.PersonalAccountViewModel;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountStoreFactory;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.command_handler.PersonalAccountCommandHandler;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer.PersonalAccountCommandResultReducer;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer.PersonalAccountReducer;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.reducer.PersonalAccountUiReducer;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.transition_listener.PersonalAccountAnalyticsHandler;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.transition_listener.PersonalAccountTransitionListener;
import ru.torbetra.wallet.solution.ui.personal_account.view.mapper.PersonalAccountViewStateMapper;
import ru.torbetra.wallet.solution.ui.personal_account.view.parser.TextWithClickablePartsParser;

public final class DaggerPersonalAccountScreenComponent {

  private DaggerPersonalAccountScreenComponent() {}

  public static PersonalAccountScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PersonalAccountScreenComponent.Factory {
    @Override
    public PersonalAccountScreenComponent create(
        PersonalAccountScreenDependencies personalAccountScreenDependencies) {
      // Rejects a null dependencies object at once. Otherwise the direct reads in
      // personalAccountCommandHandler and getViewModel would fail only when a view model is
      // requested.
      Preconditions.checkNotNull(personalAccountScreenDependencies);
      return new PersonalAccountScreenComponentImpl(personalAccountScreenDependencies);
    }
  }

  private static final class PersonalAccountScreenComponentImpl
      implements PersonalAccountScreenComponent {

    private final PersonalAccountScreenComponentImpl personalAccountScreenComponentImpl = this;

    private Provider<AnalyticsScope> getAnalyticsScopeProvider;

    private Provider<WalletSolutionConfig> getSolutionConfigProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<PersonalAccountAnalyticsUserWaySource> personalAccountAnalyticsUserWaySourceProvider;

    private Provider<PersonalAccountAnalyticsImpl> personalAccountAnalyticsImplProvider;

    private Provider<PersonalAccountAnalytics> bindPersonalAccountAnalyticsProvider;

    /**
     * Read directly by the helper methods below at each getViewModel call. The adapter providers
     * built in initialize hold their own reference to the same object.
     */
    private final PersonalAccountScreenDependencies personalAccountScreenDependencies;

    private PersonalAccountScreenComponentImpl(
        PersonalAccountScreenDependencies personalAccountScreenDependenciesParam) {
      this.personalAccountScreenDependencies = personalAccountScreenDependenciesParam;
      initialize(personalAccountScreenDependenciesParam);
    }

    /**
     * Builds a new mapper and parser on every call; nothing here is cached.
     */
    private PersonalAccountViewStateMapper personalAccountViewStateMapper() {
      return new PersonalAccountViewStateMapper(new TextWithClickablePartsParser());
    }

    /**
     * A composite of a UI reducer and a command-result reducer, both created fresh for each view
     * model.
     */
    private PersonalAccountReducer personalAccountReducer() {
      return new PersonalAccountReducer(
          new PersonalAccountUiReducer(), new PersonalAccountCommandResultReducer());
    }

    /**
     * All three values are read and null-checked each time a view model is built. A dependencies
     * object that returns null for any of them makes getViewModel throw NullPointerException, not
     * create.
     */
    private PersonalAccountCommandHandler personalAccountCommandHandler() {
      return new PersonalAccountCommandHandler(
          Preconditions.checkNotNullFromComponent(
              personalAccountScreenDependencies.getDispatchersProvider()),
          Preconditions.checkNotNullFromComponent(
              personalAccountScreenDependencies.getIo()),
          Preconditions.checkNotNullFromComponent(
              personalAccountScreenDependencies.getWalletAccountRepo()));
    }

    /**
     * bindPersonalAccountAnalyticsProvider is cached. Every handler created here, across all view
     * models from this component, therefore wraps the same analytics object.
     */
    private PersonalAccountAnalyticsHandler personalAccountAnalyticsHandler() {
      return new PersonalAccountAnalyticsHandler(bindPersonalAccountAnalyticsProvider.get());
    }

    private PersonalAccountTransitionListener personalAccountTransitionListener() {
      return new PersonalAccountTransitionListener(personalAccountAnalyticsHandler());
    }

    /**
     * The store factory receives its reducer, command handler and transition listener in that
     * constructor order. Each is a new instance per call, so two view models never share store
     * parts.
     */
    private PersonalAccountStoreFactory personalAccountStoreFactory() {
      return new PersonalAccountStoreFactory(
          personalAccountReducer(),
          personalAccountCommandHandler(),
          personalAccountTransitionListener());
    }

    /**
     * Provider fields are assigned in dependency order because each factory captures the current
     * field values when it is created. Swapping these statements would pass a null provider into a
     * factory.
     */
    private void initialize(
        final PersonalAccountScreenDependencies personalAccountScreenDependenciesParam) {
      this.getAnalyticsScopeProvider =
          new GetAnalyticsScopeProvider(personalAccountScreenDependenciesParam);
      this.getSolutionConfigProvider =
          new GetSolutionConfigProvider(personalAccountScreenDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(personalAccountScreenDependenciesParam);
      this.userWayAnalyticsTrackerProvider =
          DoubleCheck.provider(
              UserWayAnalyticsTracker_Factory.create(
                  getSolutionConfigProvider, getAnalyticsProvider));
      // The user-way source is not cached. It is reached only through
      // personalAccountAnalyticsImplProvider, which in turn is reached only through the cached
      // binding below.
      this.personalAccountAnalyticsUserWaySourceProvider =
          PersonalAccountAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider);
      this.personalAccountAnalyticsImplProvider =
          PersonalAccountAnalyticsImpl_Factory.create(
              getAnalyticsScopeProvider, personalAccountAnalyticsUserWaySourceProvider);
      this.bindPersonalAccountAnalyticsProvider =
          DoubleCheck.provider((Provider) personalAccountAnalyticsImplProvider);
    }

    /**
     * Every call builds a new PersonalAccountViewModel with its own store factory. The system time
     * provider is also read and null-checked on each call, so a null result throws here.
     */
    @Override
    public PersonalAccountViewModel getViewModel() {
      return new PersonalAccountViewModel(
          personalAccountViewStateMapper(),
          personalAccountStoreFactory(),
          Preconditions.checkNotNullFromComponent(
              personalAccountScreenDependencies.getSystemTimeProvider()));
    }

    /**
     * Reads the analytics scope only when the analytics binding is first resolved; a null result
     * throws at that point.
     */
    private static final class GetAnalyticsScopeProvider implements Provider<AnalyticsScope> {
      private final PersonalAccountScreenDependencies personalAccountScreenDependencies;

      GetAnalyticsScopeProvider(
          PersonalAccountScreenDependencies personalAccountScreenDependenciesParam) {
        this.personalAccountScreenDependencies = personalAccountScreenDependenciesParam;
      }

      @Override
      public AnalyticsScope get() {
        return Preconditions.checkNotNullFromComponent(
            personalAccountScreenDependencies.getAnalyticsScope());
      }
    }

    /**
     * The config is read only while the cached user-way tracker is first being built.
     */
    private static final class GetSolutionConfigProvider implements Provider<WalletSolutionConfig> {
      private final PersonalAccountScreenDependencies personalAccountScreenDependencies;

      GetSolutionConfigProvider(
          PersonalAccountScreenDependencies personalAccountScreenDependenciesParam) {
        this.personalAccountScreenDependencies = personalAccountScreenDependenciesParam;
      }

      @Override
      public WalletSolutionConfig get() {
        return Preconditions.checkNotNullFromComponent(
            personalAccountScreenDependencies.getSolutionConfig());
      }
    }

    /**
     * The analytics value is also read only during the tracker's first creation; because the
     * tracker is cached, it is read once per component.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final PersonalAccountScreenDependencies personalAccountScreenDependencies;

      GetAnalyticsProvider(
          PersonalAccountScreenDependencies personalAccountScreenDependenciesParam) {
        this.personalAccountScreenDependencies = personalAccountScreenDependenciesParam;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(
            personalAccountScreenDependencies.getAnalytics());
      }
    }
  }
}
