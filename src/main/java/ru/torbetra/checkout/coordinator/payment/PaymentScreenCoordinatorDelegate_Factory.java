/*
 * Supplies PaymentScreenCoordinatorDelegate objects for Dagger. Six providers are captured at
 * construction. get() resolves them all and forwards them through newInstance to the delegate
 * constructor. Besides its own payment screen input/output, the delegate receives the voyagers and
 * confirm screen input/output pairs and a CheckoutPaymentSolutionIO, all looked up again on each
 * get() call.
 */
package ru.torbetra.checkout.coordinator.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.checkout.ui.payment.PaymentScreenInput;
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class PaymentScreenCoordinatorDelegate_Factory implements Factory<PaymentScreenCoordinatorDelegate> {
  private final Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> inputOutputProvider;
  private final Provider<DispatchersProvider> dispatcherProvider;
  private final Provider<CheckoutSolutionConfig> solutionConfigProvider;
  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider;
  /**
   * This binding is keyed by ConfirmScreenInput and ConfirmScreenOutput. That keeps it distinct
   * from the payment and voyagers pairs, even though all three share the raw type
   * SolutionScreenInputOutput.
   */
  private final Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider;
  private final Provider<CheckoutPaymentSolutionIO> paymentSolutionInputOutputProvider;

  /**
   * Providers are stored as given, with no null check and no early get(), so building the factory
   * never triggers creation of its dependencies.
   */
  public PaymentScreenCoordinatorDelegate_Factory(Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatcherProvider, Provider<CheckoutSolutionConfig> solutionConfigProvider, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider, Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider, Provider<CheckoutPaymentSolutionIO> paymentSolutionInputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.solutionConfigProvider = solutionConfigProvider;
    this.voyagersScreenInputOutputProvider = voyagersScreenInputOutputProvider;
    this.confirmScreenInputOutputProvider = confirmScreenInputOutputProvider;
    this.paymentSolutionInputOutputProvider = paymentSolutionInputOutputProvider;
  }

  @Override
  public PaymentScreenCoordinatorDelegate get() {
    // The order must match newInstance: payment input/output, dispatchers, config, voyagers
    // input/output, confirm input/output, then payment solution IO. The three input/output
    // arguments differ in type arguments, so swapping any two is rejected by the compiler rather
    // than silently wiring the wrong screen.
    return newInstance(inputOutputProvider.get(), dispatcherProvider.get(), solutionConfigProvider.get(), voyagersScreenInputOutputProvider.get(), confirmScreenInputOutputProvider.get(), paymentSolutionInputOutputProvider.get());
  }

  /**
   * Same parameters and order as the constructor; it only wraps the new call.
   */
  public static PaymentScreenCoordinatorDelegate_Factory create(
      Provider<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<CheckoutSolutionConfig> solutionConfigProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider,
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> confirmScreenInputOutputProvider,
      Provider<CheckoutPaymentSolutionIO> paymentSolutionInputOutputProvider) {
    return new PaymentScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatcherProvider, solutionConfigProvider, voyagersScreenInputOutputProvider, confirmScreenInputOutputProvider, paymentSolutionInputOutputProvider);
  }

  /**
   * Performs no work beyond the constructor call, so callers holding ready values can build a
   * delegate without providers.
   */
  public static PaymentScreenCoordinatorDelegate newInstance(
      SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput> inputOutput,
      DispatchersProvider dispatcherProvider, CheckoutSolutionConfig solutionConfig,
      SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> voyagersScreenInputOutput,
      SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> confirmScreenInputOutput,
      CheckoutPaymentSolutionIO paymentSolutionInputOutput) {
    return new PaymentScreenCoordinatorDelegate(inputOutput, dispatcherProvider, solutionConfig, voyagersScreenInputOutput, confirmScreenInputOutput, paymentSolutionInputOutput);
  }
}
