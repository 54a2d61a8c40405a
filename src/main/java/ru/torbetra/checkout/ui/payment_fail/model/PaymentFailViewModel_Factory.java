/*
 * Dagger factory for PaymentFailViewModel: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.payment_fail.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.payment_fail.PaymentFailAnalytics;
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig;
import ru.torbetra.checkout.domain.payment_fail.PaymentFailInteractor;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput;
import ru.torbetra.checkout.ui.payment_fail.builder.PaymentFailViewStateBuilder;
import ru.torbetra.checkout.ui.payment_fail.formatters.CallablePhoneNumberFormatter;
import ru.torbetra.checkout.ui.payment_fail.reducer.PaymentFailViewStateReducer;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Keeps one provider for each of the eight PaymentFailViewModel constructor arguments and turns
 * them into values only when get() runs.
 */
public final class PaymentFailViewModel_Factory implements Factory<PaymentFailViewModel> {
  private final Provider<PaymentFailScreenConfig> configProvider;

  private final Provider<PaymentFailViewStateBuilder> viewStateBuilderProvider;

  /**
   * The reducer sits next to the builder in the argument list; both come from their own providers,
   * so each view model may receive its own pair.
   */
  private final Provider<PaymentFailViewStateReducer> viewStateReducerProvider;

  private final Provider<PaymentFailInteractor> interactorProvider;

  private final Provider<PaymentFailAnalytics> analyticsProvider;

  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  /**
   * Sits seventh among the arguments, after the analytics scope, so its place differs from the
   * info details factory; positions follow this view model's constructor.
   */
  private final Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> inputOutputProvider;

  /**
   * Supplies the formatter that reduces a displayed phone number to its digits, keeping a leading
   * plus, for dialing.
   */
  private final Provider<CallablePhoneNumberFormatter> callablePhoneNumberFormatterProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is built until a view model
   * is requested.
   */
  public PaymentFailViewModel_Factory(Provider<PaymentFailScreenConfig> configProvider, Provider<PaymentFailViewStateBuilder> viewStateBuilderProvider, Provider<PaymentFailViewStateReducer> viewStateReducerProvider, Provider<PaymentFailInteractor> interactorProvider, Provider<PaymentFailAnalytics> analyticsProvider, Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> inputOutputProvider, Provider<CallablePhoneNumberFormatter> callablePhoneNumberFormatterProvider) {
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.callablePhoneNumberFormatterProvider = callablePhoneNumberFormatterProvider;
  }

  @Override
  public PaymentFailViewModel get() {
    // Resolves every provider on each call, in constructor order, so two view models get the same
    // builder, reducer or interactor only if the provider returns the same one.
    return newInstance(configProvider.get(), viewStateBuilderProvider.get(), viewStateReducerProvider.get(), interactorProvider.get(), analyticsProvider.get(), analyticsScopeProvider.get(), inputOutputProvider.get(), callablePhoneNumberFormatterProvider.get());
  }

  /**
   * Returns a new factory per call, each bound to the providers passed in; there is no shared
   * instance as with the argument-less factories.
   */
  public static PaymentFailViewModel_Factory create(Provider<PaymentFailScreenConfig> configProvider, Provider<PaymentFailViewStateBuilder> viewStateBuilderProvider, Provider<PaymentFailViewStateReducer> viewStateReducerProvider, Provider<PaymentFailInteractor> interactorProvider, Provider<PaymentFailAnalytics> analyticsProvider, Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider, Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> inputOutputProvider, Provider<CallablePhoneNumberFormatter> callablePhoneNumberFormatterProvider) {
    return new PaymentFailViewModel_Factory(configProvider, viewStateBuilderProvider, viewStateReducerProvider, interactorProvider, analyticsProvider, analyticsScopeProvider, inputOutputProvider, callablePhoneNumberFormatterProvider);
  }

  /**
   * The one place the PaymentFailViewModel constructor is called; get() passes resolved values
   * here, and callers holding ready values can skip the providers.
   */
  public static PaymentFailViewModel newInstance(PaymentFailScreenConfig config, PaymentFailViewStateBuilder viewStateBuilder, PaymentFailViewStateReducer viewStateReducer, PaymentFailInteractor interactor, PaymentFailAnalytics analytics, CheckoutScreenAnalyticsScope analyticsScope, SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput> inputOutput, CallablePhoneNumberFormatter callablePhoneNumberFormatter) {
    return new PaymentFailViewModel(config, viewStateBuilder, viewStateReducer, interactor, analytics, analyticsScope, inputOutput, callablePhoneNumberFormatter);
  }
}
