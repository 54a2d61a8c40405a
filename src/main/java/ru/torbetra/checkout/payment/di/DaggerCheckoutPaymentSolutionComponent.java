/*
 * Assembles the object graph for the checkout payment flow from a config and an external
 * dependencies object, and hands out the finished flow through getFlow. The factory rejects null
 * arguments and passes both to the component implementation, whose constructor wires every
 * provider once in initialize. Values owned by the dependencies object are read through small
 * adapter providers on every request, while most internal objects sit behind DoubleCheck, so each
 * is built on its first get and then shared for the life of that component. Each screen IO
 * instance is shared between that screen's dependency holder and its coordinator delegate, which
 * ties the UI side and the coordinator side of a screen together.
 */
package ru.torbetra.checkout.payment.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo;
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker_Factory;
import ru.torbetra.checkout.payment.coordinator.CheckoutPaymentSolutionCoordinator;
import ru.torbetra.checkout.payment.coordinator.CheckoutPaymentSolutionCoordinator_Factory;
import ru.torbetra.checkout.payment.coordinator.InitialScreenCoordinatorDelegate;
import ru.torbetra.checkout.payment.coordinator.InitialScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.payment.coordinator.PaymentGatewayScreenCoordinatorDelegate;
import ru.torbetra.checkout.payment.coordinator.PaymentGatewayScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.payment.coordinator.PaymentWaitingScreenCoordinatorDelegate;
import ru.torbetra.checkout.payment.coordinator.PaymentWaitingScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.payment.coordinator.SbpBanksScreenCoordinatorDelegate;
import ru.torbetra.checkout.payment.coordinator.SbpBanksScreenCoordinatorDelegate_Factory;
import ru.torbetra.checkout.payment.di.initial.InitialScreenDependencies;
import ru.torbetra.checkout.payment.di.initial.InitialScreenDependencies_Factory;
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenDependencies;
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenDependencies_Factory;
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenDependencies;
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenDependencies_Factory;
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenDependencies;
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenDependencies_Factory;
import ru.torbetra.checkout.payment.di.wallet.WalletScreenDependencies;
import ru.torbetra.checkout.payment.di.wallet.WalletScreenDependencies_Factory;
import ru.torbetra.checkout.payment.navigation.CheckoutPaymentSolutionNavigationBuilderProvider;
import ru.torbetra.checkout.payment.navigation.CheckoutPaymentSolutionNavigationBuilderProvider_Factory;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentComposableFactory;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentComposableFactory_Factory;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionDependencies;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionInput;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput;
import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry;
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenIO;
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenIO_Factory;
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenIO;
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenIO_Factory;
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenIO;
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenIO_Factory;
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenIO;
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenIO_Factory;
import ru.torbetra.checkout.payment.ui.wallet.external.WalletComposableProvider;
import ru.torbetra.foundation.solution.ComposableNavGraphBuilderDecorator;
import ru.torbetra.foundation.solution.ComposableNavGraphBuilderDecorator_Factory;
import ru.torbetra.foundation.solution.ComposableSolution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;

@SuppressWarnings({"unchecked", "rawtypes", "javadoc", "deprecation"})
public final class DaggerCheckoutPaymentSolutionComponent {
  // Private so the class is never instantiated; factory() is its only entry point.
  private DaggerCheckoutPaymentSolutionComponent() {
  }

  // Each call returns a fresh Factory, which holds no state, so callers may keep one or ask again.
  public static CheckoutPaymentSolutionComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new, independent component per create call; two components made this way share no
  // cached objects.
  private static final class Factory implements CheckoutPaymentSolutionComponent.Factory {
    @Override
    public CheckoutPaymentSolutionComponent create(CheckoutPaymentSolutionConfig config,
        CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependencies) {
      // Checking here makes a missing argument fail at creation with a NullPointerException,
      // instead of later inside a provider when the graph is first used.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(checkoutPaymentSolutionDependencies);
      return new CheckoutPaymentSolutionComponentImpl(config, checkoutPaymentSolutionDependencies);
    }
  }

  // Every binding is an instance field, so the cached objects behind DoubleCheck belong to this
  // component instance and are not shared across components.
  private static final class CheckoutPaymentSolutionComponentImpl implements CheckoutPaymentSolutionComponent {
    private final CheckoutPaymentSolutionComponentImpl checkoutPaymentSolutionComponentImpl = this;

    private Provider<CheckoutPaymentSolutionConfig> checkoutPaymentSolutionConfigProvider;

    private Provider<InitialScreenIO> initialScreenIOProvider;

    private Provider<InitialScreenDependencies> initialScreenDependenciesProvider;

    private Provider<PaymentGatewayScreenIO> paymentGatewayScreenIOProvider;

    private Provider<CheckoutPaymentTelemetry> getTelemetryProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<CheckoutPaymentAnalyticsTracker> checkoutPaymentAnalyticsTrackerProvider;

    private Provider<BuildTypeProvider> getBuildTypeProvider;

    private Provider<PaymentGatewayScreenDependencies> paymentGatewayScreenDependenciesProvider;

    private Provider<SbpBanksScreenIO> sbpBanksScreenIOProvider;

    private Provider<SbpBanksRepo> getSbpBanksRepoProvider;

    private Provider<SbpBanksScreenDependencies> sbpBanksScreenDependenciesProvider;

    private Provider<WalletComposableProvider> getWalletComposableProvider;

    private Provider<WalletScreenDependencies> walletScreenDependenciesProvider;

    private Provider<PaymentWaitingScreenIO> paymentWaitingScreenIOProvider;

    private Provider<PaymentRepo> getPaymentRepoProvider;

    private Provider<PaymentWaitingScreenDependencies> paymentWaitingScreenDependenciesProvider;

    /**
     * Unlike most fields here, this one is not wrapped in DoubleCheck, so nothing caches its value
     * at this level and each get goes through the factory again.
     */
    private Provider<ComposableNavGraphBuilderDecorator> composableNavGraphBuilderDecoratorProvider;

    private Provider<CheckoutPaymentComposableFactory> checkoutPaymentComposableFactoryProvider;

    private Provider<CheckoutPaymentSolutionNavigationBuilderProvider> checkoutPaymentSolutionNavigationBuilderProvider;

    private Provider<InitialScreenCoordinatorDelegate> initialScreenCoordinatorDelegateProvider;

    private Provider<PaymentGatewayScreenCoordinatorDelegate> paymentGatewayScreenCoordinatorDelegateProvider;

    private Provider<PaymentWaitingScreenCoordinatorDelegate> paymentWaitingScreenCoordinatorDelegateProvider;

    private Provider<SbpBanksScreenCoordinatorDelegate> sbpBanksScreenCoordinatorDelegateProvider;

    private Provider<CheckoutPaymentSolutionCoordinator> checkoutPaymentSolutionCoordinatorProvider;

    private Provider<CheckoutPaymentSolutionIO> getIoProvider;

    private Provider<ComposableSolution.Flow<CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput>> provideFlowProvider;

    /**
     * All wiring happens in initialize during construction, so every provider field is set before
     * getFlow can be called.
     */
    private CheckoutPaymentSolutionComponentImpl(CheckoutPaymentSolutionConfig configParam,
        CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependenciesParam) {

      initialize(configParam, checkoutPaymentSolutionDependenciesParam);
    }

    /**
     * The order of assignments matters: each factory receives the current value of the fields
     * passed to it, so a line moved above the assignment of one of its inputs would pass null and
     * fail on first use.
     */
    private void initialize(final CheckoutPaymentSolutionConfig configParam,
        final CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependenciesParam) {
      // InstanceFactory returns this same config object on every get; it feeds both the initial
      // screen dependencies and the analytics tracker.
      this.checkoutPaymentSolutionConfigProvider = InstanceFactory.create(configParam);
      // Caching the IO object means the initial screen dependencies and the initial screen
      // coordinator delegate, built further down, both receive the same instance rather than one
      // each.
      this.initialScreenIOProvider = DoubleCheck.provider(InitialScreenIO_Factory.create());
      this.initialScreenDependenciesProvider = DoubleCheck.provider(InitialScreenDependencies_Factory.create(checkoutPaymentSolutionConfigProvider, initialScreenIOProvider));
      this.paymentGatewayScreenIOProvider = DoubleCheck.provider(PaymentGatewayScreenIO_Factory.create());
      // Adapters like this are not cached: every get calls the dependencies object again, so
      // consumers see whatever it returns at that moment.
      this.getTelemetryProvider = new GetTelemetryProvider(checkoutPaymentSolutionDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(checkoutPaymentSolutionDependenciesParam);
      // A single tracker, built from the external analytics and the config, is shared by the
      // payment gateway, SBP banks and payment waiting screens.
      this.checkoutPaymentAnalyticsTrackerProvider = DoubleCheck.provider(CheckoutPaymentAnalyticsTracker_Factory.create(getAnalyticsProvider, checkoutPaymentSolutionConfigProvider));
      // The build type provider reaches only the payment gateway screen dependencies.
      this.getBuildTypeProvider = new GetBuildTypeProviderProvider(checkoutPaymentSolutionDependenciesParam);
      // The gateway screen needs its shared IO, telemetry, the shared tracker and the build type
      // provider; telemetry and build type are pulled from the dependencies object each time this
      // holder is first built.
      this.paymentGatewayScreenDependenciesProvider = DoubleCheck.provider(PaymentGatewayScreenDependencies_Factory.create(paymentGatewayScreenIOProvider, getTelemetryProvider, checkoutPaymentAnalyticsTrackerProvider, getBuildTypeProvider));
      this.sbpBanksScreenIOProvider = DoubleCheck.provider(SbpBanksScreenIO_Factory.create());
      this.getSbpBanksRepoProvider = new GetSbpBanksRepoProvider(checkoutPaymentSolutionDependenciesParam);
      // The SBP banks screen combines its shared IO, the external banks repository and the shared
      // tracker.
      this.sbpBanksScreenDependenciesProvider = DoubleCheck.provider(SbpBanksScreenDependencies_Factory.create(sbpBanksScreenIOProvider, getSbpBanksRepoProvider, checkoutPaymentAnalyticsTrackerProvider));
      this.getWalletComposableProvider = new GetWalletComposableProviderProvider(checkoutPaymentSolutionDependenciesParam);
      // The wallet screen holder depends only on the external wallet composable provider and has
      // no IO object or coordinator delegate of its own in this graph.
      this.walletScreenDependenciesProvider = DoubleCheck.provider(WalletScreenDependencies_Factory.create(getWalletComposableProvider));
      this.paymentWaitingScreenIOProvider = DoubleCheck.provider(PaymentWaitingScreenIO_Factory.create());
      this.getPaymentRepoProvider = new GetPaymentRepoProvider(checkoutPaymentSolutionDependenciesParam);
      // The payment waiting screen combines its shared IO, the shared tracker and the external
      // payment repository.
      this.paymentWaitingScreenDependenciesProvider = DoubleCheck.provider(PaymentWaitingScreenDependencies_Factory.create(paymentWaitingScreenIOProvider, checkoutPaymentAnalyticsTrackerProvider, getPaymentRepoProvider));
      // Gathers the five screen dependency holders in one cached factory; building it forces all
      // five holders, and through them every external value they need, to be built.
      this.checkoutPaymentComposableFactoryProvider = DoubleCheck.provider(CheckoutPaymentComposableFactory_Factory.create(initialScreenDependenciesProvider, paymentGatewayScreenDependenciesProvider, sbpBanksScreenDependenciesProvider, walletScreenDependenciesProvider, paymentWaitingScreenDependenciesProvider));
      this.composableNavGraphBuilderDecoratorProvider = ComposableNavGraphBuilderDecorator_Factory.create((Provider) checkoutPaymentComposableFactoryProvider);
      // The navigation builder provider is cached even though the decorator beneath it is not, so
      // in practice the decorator is requested once per component through this path.
      this.checkoutPaymentSolutionNavigationBuilderProvider = DoubleCheck.provider(CheckoutPaymentSolutionNavigationBuilderProvider_Factory.create(composableNavGraphBuilderDecoratorProvider));
      // Each coordinator delegate receives the same cached IO instance as the matching screen
      // holder above, so the coordinator and the screen exchange data through one object.
      this.initialScreenCoordinatorDelegateProvider = DoubleCheck.provider(InitialScreenCoordinatorDelegate_Factory.create(initialScreenIOProvider));
      this.paymentGatewayScreenCoordinatorDelegateProvider = DoubleCheck.provider(PaymentGatewayScreenCoordinatorDelegate_Factory.create(paymentGatewayScreenIOProvider));
      this.paymentWaitingScreenCoordinatorDelegateProvider = DoubleCheck.provider(PaymentWaitingScreenCoordinatorDelegate_Factory.create(paymentWaitingScreenIOProvider));
      this.sbpBanksScreenCoordinatorDelegateProvider = DoubleCheck.provider(SbpBanksScreenCoordinatorDelegate_Factory.create(sbpBanksScreenIOProvider));
      // The coordinator is built from four delegates: initial, payment gateway, payment waiting
      // and SBP banks.
      this.checkoutPaymentSolutionCoordinatorProvider = DoubleCheck.provider(CheckoutPaymentSolutionCoordinator_Factory.create(initialScreenCoordinatorDelegateProvider, paymentGatewayScreenCoordinatorDelegateProvider, paymentWaitingScreenCoordinatorDelegateProvider, sbpBanksScreenCoordinatorDelegateProvider));
      this.getIoProvider = new GetIoProvider(checkoutPaymentSolutionDependenciesParam);
      // The raw cast lets the concretely typed navigation builder provider be passed where the
      // factory expects a provider of ComposableSolution.NavigationBuilderProvider; the resulting
      // flow is cached, so one component always yields the same Flow.
      this.provideFlowProvider = DoubleCheck.provider(WalletSolutionCommonModule_Companion_ProvideFlowFactory.create((javax.inject.Provider) checkoutPaymentSolutionNavigationBuilderProvider, checkoutPaymentSolutionCoordinatorProvider, getIoProvider));
    }

    /**
     * The first call builds the whole chain, from the navigation builder and coordinator down to
     * the screen holders and external values; later calls return the cached Flow.
     */
    @Override
    public ComposableSolution.Flow<CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput> getFlow(
        ) {
      return provideFlowProvider.get();
    }

    /**
     * Adapts the wallet composable getter of the dependencies object to a Provider; no value is
     * stored, only the dependencies reference.
     */
    private static final class GetWalletComposableProviderProvider implements Provider<WalletComposableProvider> {
      private final CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependencies;

      GetWalletComposableProviderProvider(
          CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependenciesParam) {
        this.checkoutPaymentSolutionDependencies = checkoutPaymentSolutionDependenciesParam;
      }

      @Override
      public WalletComposableProvider get() {
        // checkNotNullFromComponent throws a NullPointerException if the dependencies object
        // returns null, so a missing external value fails at the point of use.
        return Preconditions.checkNotNullFromComponent(checkoutPaymentSolutionDependencies.getWalletComposableProvider());
      }
    }

    /**
     * Reads telemetry from the dependencies object on each get, with the same null check as the
     * other adapters.
     */
    private static final class GetTelemetryProvider implements Provider<CheckoutPaymentTelemetry> {
      private final CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependencies;

      GetTelemetryProvider(
          CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependenciesParam) {
        this.checkoutPaymentSolutionDependencies = checkoutPaymentSolutionDependenciesParam;
      }

      @Override
      public CheckoutPaymentTelemetry get() {
        return Preconditions.checkNotNullFromComponent(checkoutPaymentSolutionDependencies.getTelemetry());
      }
    }

    /**
     * Supplies the external SBP banks repository to the SBP banks screen dependencies.
     */
    private static final class GetSbpBanksRepoProvider implements Provider<SbpBanksRepo> {
      private final CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependencies;

      GetSbpBanksRepoProvider(
          CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependenciesParam) {
        this.checkoutPaymentSolutionDependencies = checkoutPaymentSolutionDependenciesParam;
      }

      @Override
      public SbpBanksRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutPaymentSolutionDependencies.getSbpBanksRepo());
      }
    }

    /**
     * Supplies the external payment repository, used only by the payment waiting screen
     * dependencies.
     */
    private static final class GetPaymentRepoProvider implements Provider<PaymentRepo> {
      private final CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependencies;

      GetPaymentRepoProvider(
          CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependenciesParam) {
        this.checkoutPaymentSolutionDependencies = checkoutPaymentSolutionDependenciesParam;
      }

      @Override
      public PaymentRepo get() {
        return Preconditions.checkNotNullFromComponent(checkoutPaymentSolutionDependencies.getPaymentRepo());
      }
    }

    /**
     * Supplies the external IO object, which goes straight into building the flow rather than into
     * any screen.
     */
    private static final class GetIoProvider implements Provider<CheckoutPaymentSolutionIO> {
      private final CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependencies;

      GetIoProvider(
          CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependenciesParam) {
        this.checkoutPaymentSolutionDependencies = checkoutPaymentSolutionDependenciesParam;
      }

      @Override
      public CheckoutPaymentSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(checkoutPaymentSolutionDependencies.getIo());
      }
    }

    /**
     * Supplies the build type provider; a null return fails here rather than inside the gateway
     * screen.
     */
    private static final class GetBuildTypeProviderProvider implements Provider<BuildTypeProvider> {
      private final CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependencies;

      GetBuildTypeProviderProvider(
          CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependenciesParam) {
        this.checkoutPaymentSolutionDependencies = checkoutPaymentSolutionDependenciesParam;
      }

      @Override
      public BuildTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(checkoutPaymentSolutionDependencies.getBuildTypeProvider());
      }
    }

    /**
     * Supplies the external analytics, read only when the shared tracker is first built because
     * that tracker is cached.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependencies;

      GetAnalyticsProvider(
          CheckoutPaymentSolutionDependencies checkoutPaymentSolutionDependenciesParam) {
        this.checkoutPaymentSolutionDependencies = checkoutPaymentSolutionDependenciesParam;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(checkoutPaymentSolutionDependencies.getAnalytics());
      }
    }
  }
}
