/*
 * Creates PaymentViewModel objects from the payment screen config, a SolutionScreenInputOutput
 * carrying PaymentScreenInput and PaymentScreenOutput, and payment telemetry. Providers are kept
 * unresolved until get(), which reads each one once and forwards the results to newInstance, where
 * the view model constructor is called.
 */
package ru.torbetra.checkout.ui.payment.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.payment.PaymentScreenConfig;
import ru.torbetra.checkout.telemetry.payment.PaymentTelemetry;
import ru.torbetra.checkout.ui.payment.PaymentScreenInput;
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentScreenConfig> configProvider;

  private final Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> inputOutputProvider;

  private final Provider<PaymentTelemetry> telemetryProvider;

  /**
   * Nothing here checks the providers. A null one surfaces as a NullPointerException only on the
   * first get() call, not at construction.
   */
  public PaymentViewModel_Factory(Provider<PaymentScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> inputOutputProvider,
      Provider<PaymentTelemetry> telemetryProvider) {
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(configProvider.get(), inputOutputProvider.get(), telemetryProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<PaymentScreenConfig> configProvider,
      Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> inputOutputProvider,
      Provider<PaymentTelemetry> telemetryProvider) {
    return new PaymentViewModel_Factory(configProvider, inputOutputProvider, telemetryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a view model without providers.
   * The argument order is config, input/output channel, then telemetry.
   */
  public static PaymentViewModel newInstance(PaymentScreenConfig config,
      SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput> inputOutput,
      PaymentTelemetry telemetry) {
    return new PaymentViewModel(config, inputOutput, telemetry);
  }
}
