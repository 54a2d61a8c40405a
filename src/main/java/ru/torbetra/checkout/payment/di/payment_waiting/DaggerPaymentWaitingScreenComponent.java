/*
 * Builds the object graph for the payment waiting screen. The nested Factory checks its two inputs
 * and creates a component. The component's initialize wires a chain of providers from the config
 * and from three getters of PaymentWaitingScreenDependencies. Only providers exist after creation;
 * the first getViewModel call builds the state builder, analytics and wait-result use case, reads
 * the IO, and constructs the view model from them. Cached providers keep what they build, so each
 * component hands out one view model and one of each helper.
 */
package ru.torbetra.checkout.payment.di.payment_waiting;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;
import ru.torbetra.checkout.payment.analytics.payment_waiting.PaymentWaitingAnalytics;
import ru.torbetra.checkout.payment.analytics.payment_waiting.PaymentWaitingAnalytics_Factory;
import ru.torbetra.checkout.payment.domain.payment_waiting.WaitPaymentResultUseCase;
import ru.torbetra.checkout.payment.domain.payment_waiting.WaitPaymentResultUseCase_Factory;
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenIO;
import ru.torbetra.checkout.payment.ui.payment_waiting.model.PaymentWaitingViewModel;
import ru.torbetra.checkout.payment.ui.payment_waiting.model.PaymentWaitingViewModel_Factory;
import ru.torbetra.checkout.payment.ui.payment_waiting.model.state.builder.PaymentWaitingViewStateBuilder;
import ru.torbetra.checkout.payment.ui.payment_waiting.model.state.builder.PaymentWaitingViewStateBuilder_Factory;

/**
 * Only the static factory() entry point is public; the private constructor means the class is
 * never instantiated.
 */
public final class DaggerPaymentWaitingScreenComponent {
  private DaggerPaymentWaitingScreenComponent() {
  }

  public static PaymentWaitingScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentWaitingScreenComponent.Factory {
    @Override
    public PaymentWaitingScreenComponent create(PaymentWaitingScreenConfig config,
        PaymentWaitingScreenDependencies paymentWaitingScreenDependencies) {
      // Both checks throw NullPointerException at creation time, so a missing input fails here
      // rather than later inside a provider on the first getViewModel call.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(paymentWaitingScreenDependencies);
      return new PaymentWaitingScreenComponentImpl(paymentWaitingScreenDependencies, config);
    }
  }

  private static final class PaymentWaitingScreenComponentImpl implements PaymentWaitingScreenComponent {
    private final PaymentWaitingScreenComponentImpl paymentWaitingScreenComponentImpl = this;

    /**
     * All provider fields are assigned exactly once in initialize, which the constructor calls, so
     * none is null once construction returns.
     */
    private Provider<PaymentWaitingScreenConfig> screenConfigProvider;

    private Provider<PaymentWaitingViewStateBuilder> paymentWaitingViewStateBuilderProvider;

    private Provider<PaymentWaitingScreenIO> getIoProvider;

    private Provider<CheckoutPaymentAnalyticsTracker> getAnalyticsTrackerProvider;

    private Provider<PaymentWaitingAnalytics> paymentWaitingAnalyticsProvider;

    private Provider<PaymentRepo> getPaymentRepoProvider;

    private Provider<WaitPaymentResultUseCase> waitPaymentResultUseCaseProvider;

    private Provider<PaymentWaitingViewModel> paymentWaitingViewModelProvider;

    private PaymentWaitingScreenComponentImpl(
        PaymentWaitingScreenDependencies paymentWaitingScreenDependenciesParam,
        PaymentWaitingScreenConfig config) {
      initialize(paymentWaitingScreenDependenciesParam, config);
    }

    /**
     * Order matters: each factory keeps the provider objects passed to it, so a field must be
     * assigned before it is handed on; wiring the view model before its inputs would capture null
     * fields.
     */
    private void initialize(final PaymentWaitingScreenDependencies paymentWaitingScreenDependenciesParam,
        final PaymentWaitingScreenConfig config) {
      // Wraps the config, already null-checked, so it can be injected like any other provider;
      // every get() returns this same object.
      this.screenConfigProvider = InstanceFactory.create(config);
      // DoubleCheck keeps the first instance it builds, so the state builder is created at most
      // once per component.
      this.paymentWaitingViewStateBuilderProvider = DoubleCheck.provider(PaymentWaitingViewStateBuilder_Factory.create(screenConfigProvider));
      // Not cached: each get() calls getIo() again, but it is only reached while the cached view
      // model is being built.
      this.getIoProvider = new GetIoProvider(paymentWaitingScreenDependenciesParam);
      this.getAnalyticsTrackerProvider = new GetAnalyticsTrackerProvider(paymentWaitingScreenDependenciesParam);
      this.paymentWaitingAnalyticsProvider = DoubleCheck.provider(PaymentWaitingAnalytics_Factory.create(getAnalyticsTrackerProvider));
      this.getPaymentRepoProvider = new GetPaymentRepoProvider(paymentWaitingScreenDependenciesParam);
      this.waitPaymentResultUseCaseProvider = DoubleCheck.provider(WaitPaymentResultUseCase_Factory.create(getPaymentRepoProvider));
      // The four inputs are resolved only when the view model is first requested; later calls
      // return the same view model.
      this.paymentWaitingViewModelProvider = DoubleCheck.provider(PaymentWaitingViewModel_Factory.create(paymentWaitingViewStateBuilderProvider, getIoProvider, paymentWaitingAnalyticsProvider, waitPaymentResultUseCaseProvider));
    }

    @Override
    public PaymentWaitingViewModel getViewModel() {
      // The first call triggers construction of the whole chain, so an exception from any
      // dependency getter surfaces here.
      return paymentWaitingViewModelProvider.get();
    }

    /**
     * Turns one getter of the dependencies object into a provider; the two classes below follow
     * the same pattern for the tracker and the repo.
     */
    private static final class GetIoProvider implements Provider<PaymentWaitingScreenIO> {
      private final PaymentWaitingScreenDependencies paymentWaitingScreenDependencies;

      GetIoProvider(PaymentWaitingScreenDependencies paymentWaitingScreenDependencies) {
        this.paymentWaitingScreenDependencies = paymentWaitingScreenDependencies;
      }

      @Override
      public PaymentWaitingScreenIO get() {
        // Throws NullPointerException if getIo() returns null, so a null IO is rejected at
        // injection rather than stored in the view model.
        return Preconditions.checkNotNullFromComponent(paymentWaitingScreenDependencies.getIo());
      }
    }

    private static final class GetAnalyticsTrackerProvider implements Provider<CheckoutPaymentAnalyticsTracker> {
      private final PaymentWaitingScreenDependencies paymentWaitingScreenDependencies;

      GetAnalyticsTrackerProvider(PaymentWaitingScreenDependencies paymentWaitingScreenDependencies) {
        this.paymentWaitingScreenDependencies = paymentWaitingScreenDependencies;
      }

      @Override
      public CheckoutPaymentAnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(paymentWaitingScreenDependencies.getAnalyticsTracker());
      }
    }

    private static final class GetPaymentRepoProvider implements Provider<PaymentRepo> {
      private final PaymentWaitingScreenDependencies paymentWaitingScreenDependencies;

      GetPaymentRepoProvider(PaymentWaitingScreenDependencies paymentWaitingScreenDependencies) {
        this.paymentWaitingScreenDependencies = paymentWaitingScreenDependencies;
      }

      @Override
      public PaymentRepo get() {
        // Same null rule: a null repo fails here, before the use case factory receives it.
        return Preconditions.checkNotNullFromComponent(paymentWaitingScreenDependencies.getPaymentRepo());
      }
    }
  }
}
