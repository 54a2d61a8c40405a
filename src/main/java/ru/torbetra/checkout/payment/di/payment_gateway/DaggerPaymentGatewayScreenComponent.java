/*
 * Wires the payment gateway screen. The factory takes a screen config and a dependencies object,
 * rejects nulls, and builds a component that assembles PaymentGatewayViewModel from a view state
 * builder, a reducer, the screen IO, telemetry and analytics. The IO, base telemetry and analytics
 * tracker are read from the dependencies through small providers, while the screen config is held
 * as a fixed instance. All wiring is done once in initialize, and every composite piece is cached
 * per component, so repeated getViewModel calls return one shared view model.
 */
package ru.torbetra.checkout.payment.di.payment_gateway;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;
import ru.torbetra.checkout.payment.analytics.payment_gateway.PaymentGatewayAnalytics;
import ru.torbetra.checkout.payment.analytics.payment_gateway.PaymentGatewayAnalytics_Factory;
import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry;
import ru.torbetra.checkout.payment.telemetry.payment_gateway.PaymentGatewayTelemetry;
import ru.torbetra.checkout.payment.telemetry.payment_gateway.PaymentGatewayTelemetry_Factory;
import ru.torbetra.checkout.payment.ui.base.builder.ErrorViewStateBuilder;
import ru.torbetra.checkout.payment.ui.base.builder.ErrorViewStateBuilder_Factory;
import ru.torbetra.checkout.payment.ui.payment_gateway.intent.PaymentGatewayScreenIO;
import ru.torbetra.checkout.payment.ui.payment_gateway.model.PaymentGatewayViewModel;
import ru.torbetra.checkout.payment.ui.payment_gateway.model.PaymentGatewayViewModel_Factory;
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.builder.PaymentGatewayViewStateBuilder;
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.builder.PaymentGatewayViewStateBuilder_Factory;
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.reducer.PaymentGatewayViewStateReducer;
import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.reducer.PaymentGatewayViewStateReducer_Factory;

public final class DaggerPaymentGatewayScreenComponent {
  private DaggerPaymentGatewayScreenComponent() {
  }

  /**
   * Each call returns a new factory with no state of its own.
   */
  public static PaymentGatewayScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentGatewayScreenComponent.Factory {
    @Override
    public PaymentGatewayScreenComponent create(PaymentGatewayScreenConfig paymentGatewayScreenConfig,
        PaymentGatewayScreenDependencies paymentGatewayScreenDependencies) {
      // Both arguments are checked before construction, so a missing one throws a
      // NullPointerException here instead of at first use.
      Preconditions.checkNotNull(paymentGatewayScreenConfig);
      Preconditions.checkNotNull(paymentGatewayScreenDependencies);
      // The constructor takes the dependencies first and the config second, the reverse of create,
      // so keep the two orders in step when changing either signature.
      return new PaymentGatewayScreenComponentImpl(paymentGatewayScreenDependencies, paymentGatewayScreenConfig);
    }
  }

  private static final class PaymentGatewayScreenComponentImpl implements PaymentGatewayScreenComponent {
    private final PaymentGatewayScreenComponentImpl paymentGatewayScreenComponentImpl = this;

    private Provider<PaymentGatewayScreenConfig> screenConfigProvider;

    private Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

    private Provider<PaymentGatewayViewStateBuilder> paymentGatewayViewStateBuilderProvider;

    private Provider<PaymentGatewayViewStateReducer> paymentGatewayViewStateReducerProvider;

    private Provider<PaymentGatewayScreenIO> getIoProvider;

    private Provider<CheckoutPaymentTelemetry> getTelemetryProvider;

    private Provider<PaymentGatewayTelemetry> paymentGatewayTelemetryProvider;

    private Provider<CheckoutPaymentAnalyticsTracker> getAnalyticsTrackerProvider;

    private Provider<PaymentGatewayAnalytics> paymentGatewayAnalyticsProvider;

    private Provider<PaymentGatewayViewModel> paymentGatewayViewModelProvider;

    private PaymentGatewayScreenComponentImpl(PaymentGatewayScreenDependencies paymentGatewayScreenDependencies,
        PaymentGatewayScreenConfig paymentGatewayScreenConfigParam) {

      initialize(paymentGatewayScreenDependencies, paymentGatewayScreenConfigParam);
    }

    /**
     * Order matters: every provider must be assigned before the line that passes it on, or the
     * consuming factory would capture a null field.
     */
    private void initialize(final PaymentGatewayScreenDependencies paymentGatewayScreenDependencies,
        final PaymentGatewayScreenConfig paymentGatewayScreenConfigParam) {
      // This comes first because the view state builder below needs it, and caching means one
      // error builder serves the whole component.
      this.errorViewStateBuilderProvider = DoubleCheck.provider(ErrorViewStateBuilder_Factory.create());
      // The config becomes a fixed-value provider, so every consumer receives the very object
      // passed to create.
      this.screenConfigProvider = InstanceFactory.create(paymentGatewayScreenConfigParam);
      // This is built once per component from the shared error builder and the screen config.
      this.paymentGatewayViewStateBuilderProvider = DoubleCheck.provider(PaymentGatewayViewStateBuilder_Factory.create(errorViewStateBuilderProvider, screenConfigProvider));
      // The reducer takes no inputs and is cached, so it is built at most once per component.
      this.paymentGatewayViewStateReducerProvider = DoubleCheck.provider(PaymentGatewayViewStateReducer_Factory.create());
      // The IO is passed to the view model straight from the dependencies, while the telemetry and
      // analytics tracker below are each wrapped in a cached screen-level object.
      this.getIoProvider = new GetIoProvider(paymentGatewayScreenDependencies);
      this.getTelemetryProvider = new GetTelemetryProvider(paymentGatewayScreenDependencies);
      // PaymentGatewayTelemetry is built over the base telemetry, so the base value is read from
      // the dependencies only when that object is first created.
      this.paymentGatewayTelemetryProvider = DoubleCheck.provider(PaymentGatewayTelemetry_Factory.create(getTelemetryProvider));
      this.getAnalyticsTrackerProvider = new GetAnalyticsTrackerProvider(paymentGatewayScreenDependencies);
      this.paymentGatewayAnalyticsProvider = DoubleCheck.provider(PaymentGatewayAnalytics_Factory.create(getAnalyticsTrackerProvider));
      // This comes last because it takes the five providers set above, and the first getViewModel
      // call builds the whole chain while later calls return the same view model.
      this.paymentGatewayViewModelProvider = DoubleCheck.provider(PaymentGatewayViewModel_Factory.create(paymentGatewayViewStateBuilderProvider, paymentGatewayViewStateReducerProvider, getIoProvider, paymentGatewayTelemetryProvider, paymentGatewayAnalyticsProvider));
    }

    @Override
    public PaymentGatewayViewModel getViewModel() {
      return paymentGatewayViewModelProvider.get();
    }

    private static final class GetIoProvider implements Provider<PaymentGatewayScreenIO> {
      private final PaymentGatewayScreenDependencies paymentGatewayScreenDependencies;

      GetIoProvider(PaymentGatewayScreenDependencies paymentGatewayScreenDependencies) {
        this.paymentGatewayScreenDependencies = paymentGatewayScreenDependencies;
      }

      @Override
      public PaymentGatewayScreenIO get() {
        // Because the view model is cached, this normally runs once per component, and a null from
        // getIo throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(paymentGatewayScreenDependencies.getIo());
      }
    }

    private static final class GetTelemetryProvider implements Provider<CheckoutPaymentTelemetry> {
      private final PaymentGatewayScreenDependencies paymentGatewayScreenDependencies;

      GetTelemetryProvider(PaymentGatewayScreenDependencies paymentGatewayScreenDependencies) {
        this.paymentGatewayScreenDependencies = paymentGatewayScreenDependencies;
      }

      @Override
      public CheckoutPaymentTelemetry get() {
        // The base telemetry is read only when PaymentGatewayTelemetry is first built, and a null
        // value throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(paymentGatewayScreenDependencies.getTelemetry());
      }
    }

    private static final class GetAnalyticsTrackerProvider implements Provider<CheckoutPaymentAnalyticsTracker> {
      private final PaymentGatewayScreenDependencies paymentGatewayScreenDependencies;

      GetAnalyticsTrackerProvider(PaymentGatewayScreenDependencies paymentGatewayScreenDependencies) {
        this.paymentGatewayScreenDependencies = paymentGatewayScreenDependencies;
      }

      @Override
      public CheckoutPaymentAnalyticsTracker get() {
        // The tracker is read only when PaymentGatewayAnalytics is first built, and a null value
        // throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(paymentGatewayScreenDependencies.getAnalyticsTracker());
      }
    }
  }
}
