/*
 * Builds the payment fail screen's object graph with Dagger. factory() returns a Factory whose
 * create checks the config and the dependencies object for null and hands both to
 * PaymentFailScreenComponentImpl, which wires the providers once; getViewModel is its only output.
 * Values from the dependencies object enter the graph through small adapter providers; the
 * UserWay and AppMetrica sources feed PaymentFailAnalyticsImpl, and the contacts repo feeds the
 * interactor that loads the support phones.
 */
package ru.torbetra.checkout.di.payment_fail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope_Factory;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper;
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper_Factory;
import ru.torbetra.checkout.analytics.payment_fail.PaymentFailAnalytics;
import ru.torbetra.checkout.analytics.payment_fail.PaymentFailAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.payment_fail.appmetrica.PaymentFailAnalyticsAppMetricaSource;
import ru.torbetra.checkout.analytics.payment_fail.appmetrica.PaymentFailAnalyticsAppMetricaSource_Factory;
import ru.torbetra.checkout.analytics.payment_fail.userway.PaymentFailAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.payment_fail.userway.PaymentFailAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.analytics.payment_fail.userway.PaymentFailUserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.payment_fail.userway.PaymentFailUserWayAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.payment_fail.userway.mappers.PaymentFailUserWayErrorIdMapper_Factory;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.repo.ContactsRepo;
import ru.torbetra.checkout.domain.payment_fail.PaymentFailInteractor;
import ru.torbetra.checkout.domain.payment_fail.PaymentFailInteractor_Factory;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput;
import ru.torbetra.checkout.ui.payment_fail.builder.PaymentFailViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.payment_fail.formatters.CallablePhoneNumberFormatter_Factory;
import ru.torbetra.checkout.ui.payment_fail.model.PaymentFailViewModel;
import ru.torbetra.checkout.ui.payment_fail.model.PaymentFailViewModel_Factory;
import ru.torbetra.checkout.ui.payment_fail.reducer.PaymentFailViewStateReducer_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerPaymentFailScreenComponent {
  private DaggerPaymentFailScreenComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call; the private constructor above leaves this as
   * the only entry point.
   */
  public static PaymentFailScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentFailScreenComponent.Factory {
    @Override
    public PaymentFailScreenComponent create(PaymentFailScreenConfig config,
        PaymentFailScreenDependencies dependencies) {
      // Both checks throw NullPointerException before any provider exists, so a bad argument fails
      // at creation time.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // The impl takes its arguments in the reverse order, dependencies first.
      return new PaymentFailScreenComponentImpl(dependencies, config);
    }
  }

  /**
   * One instance exists per create call, and every DoubleCheck provider in it memoizes for that
   * instance only, so two screens built from two components share no scoped objects.
   */
  private static final class PaymentFailScreenComponentImpl implements PaymentFailScreenComponent {
    private final PaymentFailScreenComponentImpl paymentFailScreenComponentImpl = this;

    /**
     * The same config instance reaches the UserWay tracker, the UserWay source and the view model.
     */
    private Provider<PaymentFailScreenConfig> configProvider;

    private Provider<ContactsRepo> getContactsRepoProvider;

    /**
     * Not memoized: each get builds a new interactor around the contacts repo.
     */
    private Provider<PaymentFailInteractor> paymentFailInteractorProvider;

    /**
     * The Analytics and AnalyticParamsProvider values feed both trackers, UserWay and AppMetrica.
     */
    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AnalyticParamsProvider> getAnalyticParamsProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private Provider<PaymentFailUserWayAnalyticsTracker> paymentFailUserWayAnalyticsTrackerProvider;

    private Provider<PaymentFailAnalyticsUserWaySource> paymentFailAnalyticsUserWaySourceProvider;

    private Provider<AppMetricaProductMapper> appMetricaProductMapperProvider;

    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

    private Provider<PaymentFailAnalyticsAppMetricaSource> paymentFailAnalyticsAppMetricaSourceProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    /**
     * Not memoized, and read by both the analytics implementation and the view model, so each get
     * of this provider builds a separate CheckoutScreenAnalyticsScope from the dispatchers.
     */
    private Provider<CheckoutScreenAnalyticsScope> checkoutScreenAnalyticsScopeProvider;

    /**
     * Typed as the interface, but filled from the implementation's factory, which is what binding
     * the implementation to the interface comes down to here.
     */
    private Provider<PaymentFailAnalytics> bindAnalyticsProvider;

    private Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> getInputOutputProvider;

    private Provider<PaymentFailViewModel> paymentFailViewModelProvider;

    private PaymentFailScreenComponentImpl(PaymentFailScreenDependencies dependencies,
        PaymentFailScreenConfig config) {

      initialize(dependencies, config);
    }

    /**
     * The suppression covers the raw Provider cast used for bindAnalyticsProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentFailScreenDependencies dependencies,
        final PaymentFailScreenConfig config) {
      // The assignment order follows the dependency order: every provider is set before it is
      // passed to a factory that keeps it, otherwise that factory would hold null.
      this.configProvider = InstanceFactory.create(config);
      this.getContactsRepoProvider = new GetContactsRepoProvider(dependencies);
      // The interactor needs only the contacts repo, which is read from the dependencies object
      // each time an interactor is built.
      this.paymentFailInteractorProvider = PaymentFailInteractor_Factory.create(getContactsRepoProvider);
      this.getAnalyticsProvider = new GetAnalyticsProvider(dependencies);
      this.getAnalyticParamsProvider = new GetAnalyticParamsProviderProvider(dependencies);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(dependencies);
      // Memoized, so the UserWay source and anything else in this component share one tracker.
      this.paymentFailUserWayAnalyticsTrackerProvider = DoubleCheck.provider(PaymentFailUserWayAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProvider, getSearchIdProvider, configProvider));
      // The error id mapper factory takes no inputs and is not wrapped, so it is not memoized
      // here.
      this.paymentFailAnalyticsUserWaySourceProvider = DoubleCheck.provider(PaymentFailAnalyticsUserWaySource_Factory.create(configProvider, paymentFailUserWayAnalyticsTrackerProvider, PaymentFailUserWayErrorIdMapper_Factory.create()));
      this.appMetricaProductMapperProvider = DoubleCheck.provider(AppMetricaProductMapper_Factory.create());
      // The AppMetrica tracker gets the same analytics and params providers as the UserWay
      // tracker, plus a memoized product mapper.
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProvider, appMetricaProductMapperProvider));
      this.paymentFailAnalyticsAppMetricaSourceProvider = DoubleCheck.provider(PaymentFailAnalyticsAppMetricaSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(dependencies);
      this.checkoutScreenAnalyticsScopeProvider = CheckoutScreenAnalyticsScope_Factory.create(getDispatchersProvider);
      // The raw cast lets a provider of the implementation fill a field of the interface type;
      // DoubleCheck then makes one analytics object for this component.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) PaymentFailAnalyticsImpl_Factory.create(paymentFailAnalyticsUserWaySourceProvider, paymentFailAnalyticsAppMetricaSourceProvider, checkoutScreenAnalyticsScopeProvider));
      this.getInputOutputProvider = new GetInputOutputProvider(dependencies);
      // The builder, reducer and phone formatter factories take no inputs and are created in
      // place; the interactor and scope providers are not memoized, while the analytics one is,
      // and the whole view model is built once on the first getViewModel.
      this.paymentFailViewModelProvider = DoubleCheck.provider(PaymentFailViewModel_Factory.create(configProvider, PaymentFailViewStateBuilder_Factory.create(), PaymentFailViewStateReducer_Factory.create(), paymentFailInteractorProvider, bindAnalyticsProvider, checkoutScreenAnalyticsScopeProvider, getInputOutputProvider, CallablePhoneNumberFormatter_Factory.create()));
    }

    @Override
    public PaymentFailViewModel getViewModel() {
      // Returns the same view model on every call for this component.
      return paymentFailViewModelProvider.get();
    }

    /**
     * Adapter from a getter of the dependencies object to a provider; each adapter keeps the
     * object and calls the getter again on every get, caching nothing.
     */
    private static final class GetContactsRepoProvider implements Provider<ContactsRepo> {
      private final PaymentFailScreenDependencies paymentFailScreenDependencies;

      GetContactsRepoProvider(PaymentFailScreenDependencies paymentFailScreenDependencies) {
        this.paymentFailScreenDependencies = paymentFailScreenDependencies;
      }

      @Override
      public ContactsRepo get() {
        // Throws NullPointerException if the dependencies object returns a null repo.
        return Preconditions.checkNotNullFromComponent(paymentFailScreenDependencies.getContactsRepo());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final PaymentFailScreenDependencies paymentFailScreenDependencies;

      GetAnalyticsProvider(PaymentFailScreenDependencies paymentFailScreenDependencies) {
        this.paymentFailScreenDependencies = paymentFailScreenDependencies;
      }

      @Override
      public Analytics get() {
        // Read once per tracker that is built, and both trackers here are memoized.
        return Preconditions.checkNotNullFromComponent(paymentFailScreenDependencies.getAnalytics());
      }
    }

    private static final class GetAnalyticParamsProviderProvider implements Provider<AnalyticParamsProvider> {
      private final PaymentFailScreenDependencies paymentFailScreenDependencies;

      GetAnalyticParamsProviderProvider(PaymentFailScreenDependencies paymentFailScreenDependencies) {
        this.paymentFailScreenDependencies = paymentFailScreenDependencies;
      }

      @Override
      public AnalyticParamsProvider get() {
        // The same null check applies to every adapter in this component, so a null from any
        // getter fails where it is first used.
        return Preconditions.checkNotNullFromComponent(paymentFailScreenDependencies.getAnalyticParamsProvider());
      }
    }

    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final PaymentFailScreenDependencies paymentFailScreenDependencies;

      GetSearchIdProviderProvider(PaymentFailScreenDependencies paymentFailScreenDependencies) {
        this.paymentFailScreenDependencies = paymentFailScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // Used only by the UserWay tracker.
        return Preconditions.checkNotNullFromComponent(paymentFailScreenDependencies.getSearchIdProvider());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final PaymentFailScreenDependencies paymentFailScreenDependencies;

      GetDispatchersProviderProvider(PaymentFailScreenDependencies paymentFailScreenDependencies) {
        this.paymentFailScreenDependencies = paymentFailScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Read each time a CheckoutScreenAnalyticsScope is built, since that provider is not
        // memoized.
        return Preconditions.checkNotNullFromComponent(paymentFailScreenDependencies.getDispatchersProvider());
      }
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> {
      private final PaymentFailScreenDependencies paymentFailScreenDependencies;

      GetInputOutputProvider(PaymentFailScreenDependencies paymentFailScreenDependencies) {
        this.paymentFailScreenDependencies = paymentFailScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput> get() {
        // Read once, when the memoized view model is first built.
        return Preconditions.checkNotNullFromComponent(paymentFailScreenDependencies.getInputOutput());
      }
    }
  }
}
