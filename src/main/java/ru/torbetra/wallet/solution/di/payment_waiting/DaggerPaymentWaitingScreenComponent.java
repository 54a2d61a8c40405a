/*
 * Builds the object graph for the payment-waiting screen. A factory checks the supplied
 * PaymentWaitingScreenDependencies and hands it to a component whose constructor wires every
 * provider once. Outside values (IO, analytics, analytics scope, solution config) are read lazily
 * from that dependencies object through small adapter providers. The state builder, user-way
 * tracker, user-way source, analytics binding and view model are wrapped in DoubleCheck, so each
 * is created at most once per component. getViewModel is the only exit: it pulls the whole chain
 * on the first call and returns the cached view model afterwards.
 */
package ru.torbetra.wallet.solution.di.payment_waiting;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker_Factory;
import ru.torbetra.wallet.solution.analytics.payment_waiting.PaymentWaitingAnalytics;
import ru.torbetra.wallet.solution.analytics.payment_waiting.PaymentWaitingAnalyticsImpl;
import ru.torbetra.wallet.solution.analytics.payment_waiting.PaymentWaitingAnalyticsImpl_Factory;
import ru.torbetra.wallet.solution.analytics.payment_waiting.user_way.PaymentWaitingUserWaySource;
import ru.torbetra.wallet.solution.analytics.payment_waiting.user_way.PaymentWaitingUserWaySource_Factory;
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenIO;
import ru.torbetra.wallet.solution.ui.payment_waiting.model.PaymentWaitingViewModel;
import ru.torbetra.wallet.solution.ui.payment_waiting.model.PaymentWaitingViewModel_Factory;
import ru.torbetra.wallet.solution.ui.payment_waiting.model.state.builder.PaymentWaitingViewStateBuilder;
import ru.torbetra.wallet.solution.ui.payment_waiting.model.state.builder.PaymentWaitingViewStateBuilder_Factory;

public final class DaggerPaymentWaitingScreenComponent {

  private DaggerPaymentWaitingScreenComponent() {}

  /**
   * The returned Factory holds no state, so every create call yields an independent component
   * whose cached instances are never shared with other components.
   */
  public static PaymentWaitingScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentWaitingScreenComponent.Factory {
    @Override
    public PaymentWaitingScreenComponent create(
        PaymentWaitingScreenDependencies paymentWaitingScreenDependencies) {
      // A null dependencies object fails here with a NullPointerException. Without this check it
      // would fail only later, inside an adapter provider's get, far from the caller that passed
      // it.
      Preconditions.checkNotNull(paymentWaitingScreenDependencies);
      return new PaymentWaitingScreenComponentImpl(paymentWaitingScreenDependencies);
    }
  }

  private static final class PaymentWaitingScreenComponentImpl
      implements PaymentWaitingScreenComponent {

    private final PaymentWaitingScreenComponentImpl paymentWaitingScreenComponentImpl = this;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<WalletSolutionConfig> getSolutionConfigProvider;

    private Provider<PaymentWaitingViewStateBuilder> paymentWaitingViewStateBuilderProvider;

    private Provider<PaymentWaitingScreenIO> getIoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AnalyticsScope> getAnalyticsScopeProvider;

    private Provider<PaymentWaitingAnalyticsImpl> paymentWaitingAnalyticsImplProvider;

    private Provider<PaymentWaitingUserWaySource> paymentWaitingUserWaySourceProvider;

    private Provider<PaymentWaitingAnalytics> bindAnalyticsProvider;

    private Provider<PaymentWaitingViewModel> paymentWaitingViewModelProvider;

    private PaymentWaitingScreenComponentImpl(
        PaymentWaitingScreenDependencies paymentWaitingScreenDependenciesParam) {

      initialize(paymentWaitingScreenDependenciesParam);
    }

    private void initialize(PaymentWaitingScreenDependencies paymentWaitingScreenDependenciesParam) {
      // Fields are assigned in dependency order because each factory captures the provider
      // references it receives at the moment it is created. Moving an assignment below its first
      // use would hand a null provider to that factory, and the later get call would fail.
      this.paymentWaitingViewStateBuilderProvider =
          DoubleCheck.provider(PaymentWaitingViewStateBuilder_Factory.create());
      // The adapters only store the dependencies object; none of its getters is called until a
      // cached provider further down first asks for its value.
      this.getIoProvider = new GetIoProvider(paymentWaitingScreenDependenciesParam);
      this.getAnalyticsScopeProvider =
          new GetAnalyticsScopeProvider(paymentWaitingScreenDependenciesParam);
      this.getSolutionConfigProvider =
          new GetSolutionConfigProvider(paymentWaitingScreenDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(paymentWaitingScreenDependenciesParam);
      // Because the tracker is cached, the config and analytics adapters are consulted only while
      // the tracker is first being built, not on every later use.
      this.userWayAnalyticsTrackerProvider =
          DoubleCheck.provider(
              UserWayAnalyticsTracker_Factory.create(
                  getSolutionConfigProvider, getAnalyticsProvider));
      this.paymentWaitingUserWaySourceProvider =
          DoubleCheck.provider(
              PaymentWaitingUserWaySource_Factory.create(userWayAnalyticsTrackerProvider));
      // This provider is not cached on its own. It is reached only through bindAnalyticsProvider
      // on the next line, and that provider is cached, so the PaymentWaitingAnalytics binding
      // resolves to one shared PaymentWaitingAnalyticsImpl per component.
      this.paymentWaitingAnalyticsImplProvider =
          PaymentWaitingAnalyticsImpl_Factory.create(
              getAnalyticsScopeProvider, paymentWaitingUserWaySourceProvider);
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) paymentWaitingAnalyticsImplProvider);
      // The view model is cached. Repeated getViewModel calls on one component return the same
      // instance, so a fresh view model needs a fresh component from factory().create.
      this.paymentWaitingViewModelProvider =
          DoubleCheck.provider(
              PaymentWaitingViewModel_Factory.create(
                  paymentWaitingViewStateBuilderProvider,
                  getIoProvider,
                  bindAnalyticsProvider));
    }

    @Override
    public PaymentWaitingViewModel getViewModel() {
      return paymentWaitingViewModelProvider.get();
    }

    /**
     * Defers reading getIo until the view model is first built. checkNotNullFromComponent throws
     * NullPointerException if the dependencies object returns null, so a missing IO surfaces at
     * the first getViewModel call rather than at create.
     */
    private static final class GetIoProvider implements Provider<PaymentWaitingScreenIO> {
      private final PaymentWaitingScreenDependencies paymentWaitingScreenDependencies;

      GetIoProvider(PaymentWaitingScreenDependencies paymentWaitingScreenDependenciesParam) {
        this.paymentWaitingScreenDependencies = paymentWaitingScreenDependenciesParam;
      }

      @Override
      public PaymentWaitingScreenIO get() {
        return Preconditions.checkNotNullFromComponent(paymentWaitingScreenDependencies.getIo());
      }
    }

    /**
     * Defers reading the analytics scope in the same way; it is first read when the analytics
     * implementation is built for the view model.
     */
    private static final class GetAnalyticsScopeProvider implements Provider<AnalyticsScope> {
      private final PaymentWaitingScreenDependencies paymentWaitingScreenDependencies;

      GetAnalyticsScopeProvider(PaymentWaitingScreenDependencies paymentWaitingScreenDependenciesParam) {
        this.paymentWaitingScreenDependencies = paymentWaitingScreenDependenciesParam;
      }

      @Override
      public AnalyticsScope get() {
        return Preconditions.checkNotNullFromComponent(
            paymentWaitingScreenDependencies.getAnalyticsScope());
      }
    }

    /**
     * The config is read only when the user-way tracker is first built, and a null result throws
     * at that point.
     */
    private static final class GetSolutionConfigProvider implements Provider<WalletSolutionConfig> {
      private final PaymentWaitingScreenDependencies paymentWaitingScreenDependencies;

      GetSolutionConfigProvider(PaymentWaitingScreenDependencies paymentWaitingScreenDependenciesParam) {
        this.paymentWaitingScreenDependencies = paymentWaitingScreenDependenciesParam;
      }

      @Override
      public WalletSolutionConfig get() {
        return Preconditions.checkNotNullFromComponent(
            paymentWaitingScreenDependencies.getSolutionConfig());
      }
    }

    /**
     * The analytics value is read together with the config when the tracker is first created;
     * because the tracker is cached, it is read once per component.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final PaymentWaitingScreenDependencies paymentWaitingScreenDependencies;

      GetAnalyticsProvider(PaymentWaitingScreenDependencies paymentWaitingScreenDependenciesParam) {
        this.paymentWaitingScreenDependencies = paymentWaitingScreenDependenciesParam;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(
            paymentWaitingScreenDependencies.getAnalytics());
      }
    }
  }
}
