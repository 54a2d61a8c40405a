/*
 * Builds ConfirmScreenCoordinatorDelegate objects for Dagger from seven injected providers. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get() runs. get() asks each provider for a value and passes the results to newInstance, which
 * calls the delegate constructor. The factory keeps no delegate of its own, so every get() returns
 * a new one.
 */
package ru.torbetra.checkout.coordinator.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider;
import ru.torbetra.checkout.coordinator.base.PaymentDataHandler;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.ui.base.mappers.AutoPayLaterDetailedInfoConfigMapper;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ConfirmScreenCoordinatorDelegate_Factory implements Factory<ConfirmScreenCoordinatorDelegate> {
  private final Provider<AutoPayLaterDetailedInfoConfigMapper> autoPayLaterDetailedInfoConfigMapperProvider;
  private final Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProvider;
  private final Provider<PaymentDataHandler> paymentDataHandlerProvider;
  /**
   * The voyagers and confirm SolutionScreenInputOutput fields differ only in their type arguments.
   * Dagger keys bindings by the full generic type, so they resolve to separate bindings. Passing
   * one where the other is expected would fail to compile.
   */
  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider;
  private final Provider<CheckoutSolutionConfig> solutionConfigProvider;
  private final Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> inputOutputProvider;
  private final Provider<DispatchersProvider> dispatcherProvider;

  /**
   * The providers are stored without checks. A null provider is not noticed here and only fails
   * with a NullPointerException once get() calls it.
   */
  public ConfirmScreenCoordinatorDelegate_Factory(Provider<AutoPayLaterDetailedInfoConfigMapper> autoPayLaterDetailedInfoConfigMapperProvider, Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProvider, Provider<PaymentDataHandler> paymentDataHandlerProvider, Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider, Provider<CheckoutSolutionConfig> solutionConfigProvider, Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatcherProvider) {
    this.autoPayLaterDetailedInfoConfigMapperProvider = autoPayLaterDetailedInfoConfigMapperProvider;
    this.externalUserWayAnalyticParamsProvider = externalUserWayAnalyticParamsProvider;
    this.paymentDataHandlerProvider = paymentDataHandlerProvider;
    this.voyagersScreenInputOutputProvider = voyagersScreenInputOutputProvider;
    this.solutionConfigProvider = solutionConfigProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfirmScreenCoordinatorDelegate get() {
    // Java evaluates arguments left to right, so the mapper provider is queried first and the
    // dispatchers provider last. If one throws, the providers after it are never asked. Each call
    // asks every provider again, so whether delegates share a dependency is decided by how those
    // bindings are scoped, not by this class.
    return newInstance(autoPayLaterDetailedInfoConfigMapperProvider.get(), externalUserWayAnalyticParamsProvider.get(), paymentDataHandlerProvider.get(), voyagersScreenInputOutputProvider.get(), solutionConfigProvider.get(), inputOutputProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order and no extra work.
   */
  public static ConfirmScreenCoordinatorDelegate_Factory create(
      Provider<AutoPayLaterDetailedInfoConfigMapper> autoPayLaterDetailedInfoConfigMapperProvider,
      Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProvider,
      Provider<PaymentDataHandler> paymentDataHandlerProvider,
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> voyagersScreenInputOutputProvider,
      Provider<CheckoutSolutionConfig> solutionConfigProvider,
      Provider<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new ConfirmScreenCoordinatorDelegate_Factory(autoPayLaterDetailedInfoConfigMapperProvider, externalUserWayAnalyticParamsProvider, paymentDataHandlerProvider, voyagersScreenInputOutputProvider, solutionConfigProvider, inputOutputProvider, dispatcherProvider);
  }

  /**
   * Parameters map one-to-one onto the delegate constructor in the same order. If that constructor
   * changes, this list, get() and create must change with it. Callers that already hold resolved
   * values can use this method directly and skip the providers.
   */
  public static ConfirmScreenCoordinatorDelegate newInstance(
      AutoPayLaterDetailedInfoConfigMapper autoPayLaterDetailedInfoConfigMapper,
      ExternalUserWayAnalyticParamsProvider externalUserWayAnalyticParamsProvider,
      PaymentDataHandler paymentDataHandler,
      SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> voyagersScreenInputOutput,
      CheckoutSolutionConfig solutionConfig, SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> inputOutput,
      DispatchersProvider dispatcherProvider) {
    return new ConfirmScreenCoordinatorDelegate(autoPayLaterDetailedInfoConfigMapper, externalUserWayAnalyticParamsProvider, paymentDataHandler, voyagersScreenInputOutput, solutionConfig, inputOutput, dispatcherProvider);
  }
}
