/*
 * Builds the wallet solution's object graph from three inputs: the core wallet API, the host's
 * WalletSolutionDependencies and a WalletSolutionConfig. The factory checks all three for null and
 * passes them to the component, whose constructor wires every provider once, in initialize. Screen
 * IO objects, screen dependency bundles, coordinator delegates, the coordinator and the flow are
 * wrapped in DoubleCheck, so each is created at most once per component and then shared. Values
 * taken from WalletCoreApi or WalletSolutionDependencies go through small adapter providers that
 * call the matching getter on every get and reject null. getFlow, getDispatchersProvider and
 * getAnalytics are the component's only outward entry points, and nothing is built until one of
 * them is called.
 */
package ru.torbetra.wallet.solution.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope_Factory;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.wallet.core.WalletCoreApi;
import ru.torbetra.wallet.core.domain.repo.WalletAccountRepo;
import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo;
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletComposableFactory;
import ru.torbetra.wallet.solution.WalletComposableFactory_Factory;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.WalletSolutionDependencies;
import ru.torbetra.wallet.solution.WalletSolutionIO;
import ru.torbetra.wallet.solution.WalletSolutionInput;
import ru.torbetra.wallet.solution.WalletSolutionOutput;
import ru.torbetra.wallet.solution.coordinator.AnonymousTopUpScreenCoordinatorDelegate;
import ru.torbetra.wallet.solution.coordinator.AnonymousTopUpScreenCoordinatorDelegate_Factory;
import ru.torbetra.wallet.solution.coordinator.AuthScreenCoordinatorDelegate;
import ru.torbetra.wallet.solution.coordinator.AuthScreenCoordinatorDelegate_Factory;
import ru.torbetra.wallet.solution.coordinator.AuthScreenProviderCoordinatorDelegate;
import ru.torbetra.wallet.solution.coordinator.AuthScreenProviderCoordinatorDelegate_Factory;
import ru.torbetra.wallet.solution.coordinator.InitialScreenCoordinatorDelegate;
import ru.torbetra.wallet.solution.coordinator.InitialScreenCoordinatorDelegate_Factory;
import ru.torbetra.wallet.solution.coordinator.LimitsErrorScreenCoordinatorDelegate;
import ru.torbetra.wallet.solution.coordinator.LimitsErrorScreenCoordinatorDelegate_Factory;
import ru.torbetra.wallet.solution.coordinator.PaymentWaitingScreenCoordinatorDelegate;
import ru.torbetra.wallet.solution.coordinator.PaymentWaitingScreenCoordinatorDelegate_Factory;
import ru.torbetra.wallet.solution.coordinator.PersonalAccountScreenCoordinatorDelegate;
import ru.torbetra.wallet.solution.coordinator.PersonalAccountScreenCoordinatorDelegate_Factory;
import ru.torbetra.wallet.solution.coordinator.PromoScreenCoordinatorDelegate;
import ru.torbetra.wallet.solution.coordinator.PromoScreenCoordinatorDelegate_Factory;
import ru.torbetra.wallet.solution.coordinator.WalletSolutionCoordinator;
import ru.torbetra.wallet.solution.coordinator.WalletSolutionCoordinator_Factory;
import ru.torbetra.wallet.solution.coordinator.helper.NextScreenOpener;
import ru.torbetra.wallet.solution.coordinator.helper.NextScreenOpener_Factory;
import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenDependencies;
import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenDependencies_Factory;
import ru.torbetra.wallet.solution.di.auth.AuthScreenDependencies;
import ru.torbetra.wallet.solution.di.auth.AuthScreenDependencies_Factory;
import ru.torbetra.wallet.solution.di.initial.InitialScreenDependencies;
import ru.torbetra.wallet.solution.di.initial.InitialScreenDependencies_Factory;
import ru.torbetra.wallet.solution.di.limits_error.LimitsErrorScreenDependencies;
import ru.torbetra.wallet.solution.di.limits_error.LimitsErrorScreenDependencies_Factory;
import ru.torbetra.wallet.solution.di.payment_waiting.PaymentWaitingScreenDependencies;
import ru.torbetra.wallet.solution.di.payment_waiting.PaymentWaitingScreenDependencies_Factory;
import ru.torbetra.wallet.solution.di.personal_account.PersonalAccountScreenDependencies;
import ru.torbetra.wallet.solution.di.personal_account.PersonalAccountScreenDependencies_Factory;
import ru.torbetra.wallet.solution.di.promo.PromoScreenDependencies;
import ru.torbetra.wallet.solution.di.promo.PromoScreenDependencies_Factory;
import ru.torbetra.wallet.solution.navigation.WalletSolutionNavigationBuilderProvider;
import ru.torbetra.wallet.solution.navigation.WalletSolutionNavigationBuilderProvider_Factory;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenIO;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenIO_Factory;
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO;
import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO_Factory;
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProvider;
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenIO;
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenIO_Factory;
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenIO;
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenIO_Factory;
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenIO;
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenIO_Factory;
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenIO;
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenIO_Factory;
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenIO;
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenIO_Factory;
import ru.torbetra.wallet.solution.utils.ComposableSolution;
import ru.torbetra.wallet.solution.utils.NavGraphBuilderDecorator;
import ru.torbetra.wallet.solution.utils.NavGraphBuilderDecorator_Factory;

/**
 * Entry point holding only the static factory; the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerWalletSolutionComponent {
  private DaggerWalletSolutionComponent() {
  }

  /**
   * Each call returns a new Factory, but Factory holds no state, so the instances are
   * interchangeable; what separates two graphs is each create call.
   */
  public static WalletSolutionComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Stateless factory: each create call produces an independent component with its own cached
   * objects, so two components never share a flow, coordinator or screen IO.
   */
  private static final class Factory implements WalletSolutionComponent.Factory {
    @Override
    public WalletSolutionComponent create(WalletCoreApi walletCoreApi,
        WalletSolutionDependencies walletSolutionDependencies, WalletSolutionConfig config) {
      // The three checks run before anything is wired, so a null argument fails immediately with a
      // NullPointerException rather than later, when a provider first calls a getter on it.
      Preconditions.checkNotNull(walletCoreApi);
      Preconditions.checkNotNull(walletSolutionDependencies);
      Preconditions.checkNotNull(config);
      return new WalletSolutionComponentImpl(walletCoreApi, walletSolutionDependencies, config);
    }
  }

  /**
   * Owns every provider of one graph; the fields below are filled once by initialize and never
   * reassigned, so the cached instances live exactly as long as this component.
   */
  private static final class WalletSolutionComponentImpl implements WalletSolutionComponent {
    /**
     * Kept so getAnalytics can read the host's Analytics directly, without going through
     * getAnalyticsProvider.
     */
    private final WalletSolutionDependencies walletSolutionDependencies;

    private final WalletSolutionComponentImpl walletSolutionComponentImpl = this;

    /**
     * Wraps the config object passed to create; every get returns that same instance, so all
     * screens and NextScreenOpener see one config.
     */
    private Provider<WalletSolutionConfig> walletSolutionConfigProvider;

    private Provider<InitialScreenIO> initialScreenIOProvider;

    /**
     * Adapter over WalletCoreApi and not cached: each consumer that resolves it triggers a fresh
     * getWalletScreenRepo call.
     */
    private Provider<WalletScreenRepo> getWalletScreenRepoProvider;

    private Provider<InitialScreenDependencies> initialScreenDependenciesProvider;

    private Provider<LimitsErrorScreenIO> limitsErrorScreenIOProvider;

    private Provider<Analytics> getAnalyticsProvider;

    /**
     * Not wrapped in DoubleCheck, so each consumer that resolves it gets a new AnalyticsScope; all
     * of them share the single cached DispatchersProvider.
     */
    private Provider<AnalyticsScope> analyticsScopeProvider;

    /**
     * Assigned inside the analytics scope line in initialize and read again by the personal
     * account and anonymous top up bundles and by getDispatchersProvider, so all of them get the
     * same instance.
     */
    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<LimitsErrorScreenDependencies> limitsErrorScreenDependenciesProvider;

    private Provider<PersonalAccountScreenIO> personalAccountScreenIOProvider;

    private Provider<WalletAccountRepo> getWalletAccountRepoProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<SystemTimeProvider> getSystemTimeProvider;

    private Provider<PersonalAccountScreenDependencies> personalAccountScreenDependenciesProvider;

    private Provider<PromoScreenIO> promoScreenIOProvider;

    private Provider<PromoScreenDependencies> promoScreenDependenciesProvider;

    private Provider<AuthScreenIO> authScreenIOProvider;

    private Provider<AuthScreenProvider> getAuthScreenProvider;

    private Provider<AuthScreenDependencies> authScreenDependenciesProvider;

    private Provider<AnonymousTopUpScreenIO> anonymousTopUpScreenIOProvider;

    private Provider<ClipboardProvider> getClipboardProvider;

    private Provider<WalletPaymentRepo> getWalletPaymentRepoProvider;

    private Provider<AnonymousTopUpScreenDependencies> anonymousTopUpScreenDependenciesProvider;

    private Provider<PaymentWaitingScreenIO> paymentWaitingScreenIOProvider;

    private Provider<PaymentWaitingScreenDependencies> paymentWaitingScreenDependenciesProvider;

    private Provider<WalletComposableFactory> walletComposableFactoryProvider;

    private Provider<NavGraphBuilderDecorator> navGraphBuilderDecoratorProvider;

    private Provider<WalletSolutionNavigationBuilderProvider> walletSolutionNavigationBuilderProvider;

    private Provider<NextScreenOpener> nextScreenOpenerProvider;

    private Provider<InitialScreenCoordinatorDelegate> initialScreenCoordinatorDelegateProvider;

    private Provider<LimitsErrorScreenCoordinatorDelegate> limitsErrorScreenCoordinatorDelegateProvider;

    private Provider<PersonalAccountScreenCoordinatorDelegate> personalAccountScreenCoordinatorDelegateProvider;

    private Provider<PromoScreenCoordinatorDelegate> promoScreenCoordinatorDelegateProvider;

    private Provider<AuthScreenCoordinatorDelegate> authScreenCoordinatorDelegateProvider;

    private Provider<AuthScreenProviderCoordinatorDelegate> authScreenProviderCoordinatorDelegateProvider;

    private Provider<PaymentWaitingScreenCoordinatorDelegate> paymentWaitingScreenCoordinatorDelegateProvider;

    private Provider<AnonymousTopUpScreenCoordinatorDelegate> anonymousTopUpScreenCoordinatorDelegateProvider;

    private Provider<WalletSolutionCoordinator> walletSolutionCoordinatorProvider;

    private Provider<WalletSolutionIO> getIoProvider;

    /**
     * Top of the graph: the cached flow built from the navigation builder, the coordinator and the
     * host's WalletSolutionIO.
     */
    private Provider<ComposableSolution.Flow<WalletSolutionInput, WalletSolutionOutput>> provideFlowProvider;

    /**
     * Stores the dependencies for getAnalytics first, then wires all providers; no object is
     * created yet, only provider chains.
     */
    private WalletSolutionComponentImpl(WalletCoreApi walletCoreApi,
        WalletSolutionDependencies walletSolutionDependenciesParam,
        WalletSolutionConfig configParam) {
      this.walletSolutionDependencies = walletSolutionDependenciesParam;
      initialize(walletCoreApi, walletSolutionDependenciesParam, configParam);
    }

    /**
     * Order matters: every provider field must be assigned before a later line passes it into a
     * create call, because create captures the field's current value and a field still null here
     * would be captured as null. For example, the WalletComposableFactory line needs all seven
     * screen dependency providers assigned above it, and the coordinator line needs all eight
     * delegate providers.
     */
    private void initialize(final WalletCoreApi walletCoreApi,
        final WalletSolutionDependencies walletSolutionDependenciesParam,
        final WalletSolutionConfig configParam) {
      this.walletSolutionConfigProvider = InstanceFactory.create(configParam);
      // Screen IO objects are cached so the same InitialScreenIO goes both to
      // InitialScreenDependencies below and to InitialScreenCoordinatorDelegate; that shared
      // instance is what links a screen to its coordinator delegate, and the same holds for each
      // other screen.
      this.initialScreenIOProvider = DoubleCheck.provider(InitialScreenIO_Factory.create());
      // Adapters over the core API and host dependencies are created directly, without
      // DoubleCheck, so their getters are asked again each time a consumer resolves them.
      this.getWalletScreenRepoProvider = new GetWalletScreenRepoProvider(walletCoreApi);
      // The initial screen bundle takes only config, its IO and the screen repo; unlike most other
      // screens it gets no analytics.
      this.initialScreenDependenciesProvider = DoubleCheck.provider(InitialScreenDependencies_Factory.create(walletSolutionConfigProvider, initialScreenIOProvider, getWalletScreenRepoProvider));
      this.limitsErrorScreenIOProvider = DoubleCheck.provider(LimitsErrorScreenIO_Factory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(walletSolutionDependenciesParam);
      // The assignment inside the argument both stores the cached DispatchersProvider in its field
      // and hands it to AnalyticsScope_Factory, so the scope and the screens that take dispatchers
      // directly use one instance; this line must stay before the personal account and anonymous
      // top up lines, which read that field.
      this.analyticsScopeProvider = AnalyticsScope_Factory.create(provideDispatchersProvider = DoubleCheck.provider(WalletSolutionCommonModule_Companion_ProvideDispatchersProviderFactory.create()));
      // The limits error, personal account, promo, anonymous top up and payment waiting bundles
      // each take getAnalyticsProvider and analyticsScopeProvider, so each gets the host's
      // Analytics and its own AnalyticsScope.
      this.limitsErrorScreenDependenciesProvider = DoubleCheck.provider(LimitsErrorScreenDependencies_Factory.create(limitsErrorScreenIOProvider, getAnalyticsProvider, analyticsScopeProvider, walletSolutionConfigProvider, getWalletScreenRepoProvider));
      this.personalAccountScreenIOProvider = DoubleCheck.provider(PersonalAccountScreenIO_Factory.create());
      this.getWalletAccountRepoProvider = new GetWalletAccountRepoProvider(walletCoreApi);
      this.getLocaleProvider = new GetLocaleProviderProvider(walletSolutionDependenciesParam);
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(walletSolutionDependenciesParam);
      // The personal account bundle is the only one that receives the account repo and the system
      // time provider; it also takes locale and dispatchers.
      this.personalAccountScreenDependenciesProvider = DoubleCheck.provider(PersonalAccountScreenDependencies_Factory.create(walletSolutionConfigProvider, personalAccountScreenIOProvider, getAnalyticsProvider, analyticsScopeProvider, getWalletAccountRepoProvider, getLocaleProvider, provideDispatchersProvider, getSystemTimeProvider));
      this.promoScreenIOProvider = DoubleCheck.provider(PromoScreenIO_Factory.create());
      this.promoScreenDependenciesProvider = DoubleCheck.provider(PromoScreenDependencies_Factory.create(walletSolutionConfigProvider, promoScreenIOProvider, getAnalyticsProvider, analyticsScopeProvider, getWalletScreenRepoProvider));
      this.authScreenIOProvider = DoubleCheck.provider(AuthScreenIO_Factory.create());
      this.getAuthScreenProvider = new GetAuthScreenProviderProvider(walletSolutionDependenciesParam);
      // The auth bundle depends only on its IO and the host-supplied AuthScreenProvider, with no
      // config, analytics or repositories.
      this.authScreenDependenciesProvider = DoubleCheck.provider(AuthScreenDependencies_Factory.create(authScreenIOProvider, getAuthScreenProvider));
      this.anonymousTopUpScreenIOProvider = DoubleCheck.provider(AnonymousTopUpScreenIO_Factory.create());
      this.getClipboardProvider = new GetClipboardProviderProvider(walletSolutionDependenciesParam);
      this.getWalletPaymentRepoProvider = new GetWalletPaymentRepoProvider(walletCoreApi);
      // The anonymous top up bundle has the widest input, nine providers, including clipboard,
      // locale, dispatchers and both the screen and payment repositories.
      this.anonymousTopUpScreenDependenciesProvider = DoubleCheck.provider(AnonymousTopUpScreenDependencies_Factory.create(walletSolutionConfigProvider, anonymousTopUpScreenIOProvider, getAnalyticsProvider, analyticsScopeProvider, provideDispatchersProvider, getClipboardProvider, getLocaleProvider, getWalletScreenRepoProvider, getWalletPaymentRepoProvider));
      this.paymentWaitingScreenIOProvider = DoubleCheck.provider(PaymentWaitingScreenIO_Factory.create());
      this.paymentWaitingScreenDependenciesProvider = DoubleCheck.provider(PaymentWaitingScreenDependencies_Factory.create(walletSolutionConfigProvider, paymentWaitingScreenIOProvider, getAnalyticsProvider, analyticsScopeProvider));
      // WalletComposableFactory is the only consumer of the seven screen dependency bundles in
      // this graph, so they are created only when it is first resolved.
      this.walletComposableFactoryProvider = DoubleCheck.provider(WalletComposableFactory_Factory.create(initialScreenDependenciesProvider, limitsErrorScreenDependenciesProvider, personalAccountScreenDependenciesProvider, promoScreenDependenciesProvider, authScreenDependenciesProvider, anonymousTopUpScreenDependenciesProvider, paymentWaitingScreenDependenciesProvider));
      // Not cached itself, but its only consumer is the cached navigation builder provider on the
      // next line, so within this component it is resolved only when that builder is first
      // created.
      this.navGraphBuilderDecoratorProvider = NavGraphBuilderDecorator_Factory.create((Provider) walletComposableFactoryProvider);
      this.walletSolutionNavigationBuilderProvider = DoubleCheck.provider(WalletSolutionNavigationBuilderProvider_Factory.create(navGraphBuilderDecoratorProvider));
      // NextScreenOpener needs only the config; the initial screen delegate is its only consumer
      // here.
      this.nextScreenOpenerProvider = DoubleCheck.provider(NextScreenOpener_Factory.create(walletSolutionConfigProvider));
      this.initialScreenCoordinatorDelegateProvider = DoubleCheck.provider(InitialScreenCoordinatorDelegate_Factory.create(nextScreenOpenerProvider, initialScreenIOProvider));
      this.limitsErrorScreenCoordinatorDelegateProvider = DoubleCheck.provider(LimitsErrorScreenCoordinatorDelegate_Factory.create(limitsErrorScreenIOProvider));
      this.personalAccountScreenCoordinatorDelegateProvider = DoubleCheck.provider(PersonalAccountScreenCoordinatorDelegate_Factory.create(personalAccountScreenIOProvider));
      this.promoScreenCoordinatorDelegateProvider = DoubleCheck.provider(PromoScreenCoordinatorDelegate_Factory.create(promoScreenIOProvider));
      // Auth gets two delegates, both given the same cached AuthScreenIO and the host's
      // AuthScreenProvider; the two factories take these arguments in opposite order, so keep each
      // call's order as it is when editing.
      this.authScreenCoordinatorDelegateProvider = DoubleCheck.provider(AuthScreenCoordinatorDelegate_Factory.create(getAuthScreenProvider, authScreenIOProvider));
      this.authScreenProviderCoordinatorDelegateProvider = DoubleCheck.provider(AuthScreenProviderCoordinatorDelegate_Factory.create(authScreenIOProvider, getAuthScreenProvider));
      this.paymentWaitingScreenCoordinatorDelegateProvider = DoubleCheck.provider(PaymentWaitingScreenCoordinatorDelegate_Factory.create(paymentWaitingScreenIOProvider));
      this.anonymousTopUpScreenCoordinatorDelegateProvider = DoubleCheck.provider(AnonymousTopUpScreenCoordinatorDelegate_Factory.create(anonymousTopUpScreenIOProvider));
      // The coordinator receives all eight delegate providers; through them it shares each
      // screen's IO instance with the matching screen dependency bundle.
      this.walletSolutionCoordinatorProvider = DoubleCheck.provider(WalletSolutionCoordinator_Factory.create(initialScreenCoordinatorDelegateProvider, limitsErrorScreenCoordinatorDelegateProvider, personalAccountScreenCoordinatorDelegateProvider, promoScreenCoordinatorDelegateProvider, authScreenCoordinatorDelegateProvider, authScreenProviderCoordinatorDelegateProvider, paymentWaitingScreenCoordinatorDelegateProvider, anonymousTopUpScreenCoordinatorDelegateProvider));
      // The host's WalletSolutionIO is read through an uncached adapter and handed only to the
      // flow factory below.
      this.getIoProvider = new GetIoProvider(walletSolutionDependenciesParam);
      // The cast selects the javax.inject.Provider overload of create.
      this.provideFlowProvider = DoubleCheck.provider(WalletSolutionCommonModule_Companion_ProvideFlowFactory.create((javax.inject.Provider) walletSolutionNavigationBuilderProvider, walletSolutionCoordinatorProvider, getIoProvider));
    }

    @Override
    public ComposableSolution.Flow<WalletSolutionInput, WalletSolutionOutput> getFlow() {
      // The first call resolves the whole chain: navigation builder, decorator, composable factory
      // and screen bundles on one side, coordinator and delegates on the other, then the host IO.
      // Later calls return the same cached flow.
      return provideFlowProvider.get();
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      // Returns the same cached instance the screens and AnalyticsScope received, since
      // provideDispatchersProvider is wrapped in DoubleCheck.
      return provideDispatchersProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      // Reads the host directly on every call, just as getAnalyticsProvider does, and throws
      // NullPointerException if the host returns null.
      return Preconditions.checkNotNullFromComponent(walletSolutionDependencies.getAnalytics());
    }

    /**
     * Adapter that turns a WalletCoreApi getter into a provider; it holds only the API reference
     * and caches nothing.
     */
    private static final class GetWalletScreenRepoProvider implements Provider<WalletScreenRepo> {
      private final WalletCoreApi walletCoreApi;

      GetWalletScreenRepoProvider(WalletCoreApi walletCoreApi) {
        this.walletCoreApi = walletCoreApi;
      }

      @Override
      public WalletScreenRepo get() {
        // checkNotNullFromComponent throws NullPointerException when the core API returns null, so
        // a missing repo fails at the first screen that resolves it.
        return Preconditions.checkNotNullFromComponent(walletCoreApi.getWalletScreenRepo());
      }
    }

    private static final class GetWalletAccountRepoProvider implements Provider<WalletAccountRepo> {
      private final WalletCoreApi walletCoreApi;

      GetWalletAccountRepoProvider(WalletCoreApi walletCoreApi) {
        this.walletCoreApi = walletCoreApi;
      }

      @Override
      public WalletAccountRepo get() {
        return Preconditions.checkNotNullFromComponent(walletCoreApi.getWalletAccountRepo());
      }
    }

    private static final class GetWalletPaymentRepoProvider implements Provider<WalletPaymentRepo> {
      private final WalletCoreApi walletCoreApi;

      GetWalletPaymentRepoProvider(WalletCoreApi walletCoreApi) {
        this.walletCoreApi = walletCoreApi;
      }

      @Override
      public WalletPaymentRepo get() {
        return Preconditions.checkNotNullFromComponent(walletCoreApi.getWalletPaymentRepo());
      }
    }

    /**
     * The locale adapter feeds both the personal account and the anonymous top up bundles; each
     * resolution calls the host again.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final WalletSolutionDependencies walletSolutionDependencies;

      GetLocaleProviderProvider(WalletSolutionDependencies walletSolutionDependencies) {
        this.walletSolutionDependencies = walletSolutionDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(walletSolutionDependencies.getLocaleProvider());
      }
    }

    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final WalletSolutionDependencies walletSolutionDependencies;

      GetSystemTimeProviderProvider(WalletSolutionDependencies walletSolutionDependencies) {
        this.walletSolutionDependencies = walletSolutionDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(walletSolutionDependencies.getSystemTimeProvider());
      }
    }

    /**
     * Feeds three consumers: the auth dependency bundle and both auth coordinator delegates.
     */
    private static final class GetAuthScreenProviderProvider implements Provider<AuthScreenProvider> {
      private final WalletSolutionDependencies walletSolutionDependencies;

      GetAuthScreenProviderProvider(WalletSolutionDependencies walletSolutionDependencies) {
        this.walletSolutionDependencies = walletSolutionDependencies;
      }

      @Override
      public AuthScreenProvider get() {
        return Preconditions.checkNotNullFromComponent(walletSolutionDependencies.getAuthScreenProvider());
      }
    }

    private static final class GetClipboardProviderProvider implements Provider<ClipboardProvider> {
      private final WalletSolutionDependencies walletSolutionDependencies;

      GetClipboardProviderProvider(WalletSolutionDependencies walletSolutionDependencies) {
        this.walletSolutionDependencies = walletSolutionDependencies;
      }

      @Override
      public ClipboardProvider get() {
        return Preconditions.checkNotNullFromComponent(walletSolutionDependencies.getClipboardProvider());
      }
    }

    /**
     * Adapter for the host's WalletSolutionIO; the flow factory is its only consumer, and since
     * the flow is cached the host getter is called once per component unless get is called
     * elsewhere.
     */
    private static final class GetIoProvider implements Provider<WalletSolutionIO> {
      private final WalletSolutionDependencies walletSolutionDependencies;

      GetIoProvider(WalletSolutionDependencies walletSolutionDependencies) {
        this.walletSolutionDependencies = walletSolutionDependencies;
      }

      @Override
      public WalletSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(walletSolutionDependencies.getIo());
      }
    }

    /**
     * Shared by the five screen bundles that log analytics; each resolution asks the host again,
     * and a null result throws NullPointerException.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final WalletSolutionDependencies walletSolutionDependencies;

      GetAnalyticsProvider(WalletSolutionDependencies walletSolutionDependencies) {
        this.walletSolutionDependencies = walletSolutionDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(walletSolutionDependencies.getAnalytics());
      }
    }
  }
}
