/*
 * Produces VoyagersScreenCoordinatorDelegate objects for Dagger from seven providers. The
 * constructor and create only keep the providers. get() resolves all of them on every call and
 * hands the values to newInstance, which calls the delegate constructor in the same order. Unlike
 * the confirm and payment factories, this one injects only the voyagers screen's own input/output
 * pair, together with mappers, analytics parameters, payment data handling and the checkout
 * config.
 */
package ru.torbetra.checkout.coordinator.voyagers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.ExternalUserWayAnalyticParamsProvider;
import ru.torbetra.checkout.coordinator.base.PaymentDataHandler;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.ui.base.mappers.AutoPayLaterDetailedInfoConfigMapper;
import ru.torbetra.checkout.ui.selection.mapper.SelectionScreenConfigMapper;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class VoyagersScreenCoordinatorDelegate_Factory implements Factory<VoyagersScreenCoordinatorDelegate> {
  private final Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider;
  private final Provider<DispatchersProvider> dispatcherProvider;
  /**
   * The selection screen config mapper is the one dependency this factory takes that none of the
   * other factories in these packages need.
   */
  private final Provider<SelectionScreenConfigMapper> selectionScreenConfigMapperProvider;
  private final Provider<AutoPayLaterDetailedInfoConfigMapper> autoPayLaterDetailedInfoConfigMapperProvider;
  /**
   * The field is a Provider whose type is itself named ExternalUserWayAnalyticParamsProvider.
   * Calling get() on it yields that object, which newInstance then receives under the same name.
   */
  private final Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProvider;
  private final Provider<PaymentDataHandler> paymentDataHandlerProvider;
  private final Provider<CheckoutSolutionConfig> solutionConfigProvider;

  /**
   * The providers are stored without validation. A null one surfaces only as a
   * NullPointerException when get() first calls it.
   */
  public VoyagersScreenCoordinatorDelegate_Factory(Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatcherProvider, Provider<SelectionScreenConfigMapper> selectionScreenConfigMapperProvider, Provider<AutoPayLaterDetailedInfoConfigMapper> autoPayLaterDetailedInfoConfigMapperProvider, Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProvider, Provider<PaymentDataHandler> paymentDataHandlerProvider, Provider<CheckoutSolutionConfig> solutionConfigProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.selectionScreenConfigMapperProvider = selectionScreenConfigMapperProvider;
    this.autoPayLaterDetailedInfoConfigMapperProvider = autoPayLaterDetailedInfoConfigMapperProvider;
    this.externalUserWayAnalyticParamsProvider = externalUserWayAnalyticParamsProvider;
    this.paymentDataHandlerProvider = paymentDataHandlerProvider;
    this.solutionConfigProvider = solutionConfigProvider;
  }

  @Override
  public VoyagersScreenCoordinatorDelegate get() {
    // The providers are queried left to right, starting with the input/output pair and ending with
    // the solution config. A failure in any of them aborts before the delegate is constructed. No
    // value is cached between calls, so sharing depends on the scopes of the bindings.
    return newInstance(inputOutputProvider.get(), dispatcherProvider.get(), selectionScreenConfigMapperProvider.get(), autoPayLaterDetailedInfoConfigMapperProvider.get(), externalUserWayAnalyticParamsProvider.get(), paymentDataHandlerProvider.get(), solutionConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical parameter order.
   */
  public static VoyagersScreenCoordinatorDelegate_Factory create(
      Provider<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<SelectionScreenConfigMapper> selectionScreenConfigMapperProvider,
      Provider<AutoPayLaterDetailedInfoConfigMapper> autoPayLaterDetailedInfoConfigMapperProvider,
      Provider<ExternalUserWayAnalyticParamsProvider> externalUserWayAnalyticParamsProvider,
      Provider<PaymentDataHandler> paymentDataHandlerProvider,
      Provider<CheckoutSolutionConfig> solutionConfigProvider) {
    return new VoyagersScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatcherProvider, selectionScreenConfigMapperProvider, autoPayLaterDetailedInfoConfigMapperProvider, externalUserWayAnalyticParamsProvider, paymentDataHandlerProvider, solutionConfigProvider);
  }

  /**
   * The parameter order mirrors the delegate constructor exactly. Changing that constructor means
   * updating this method, get() and create together.
   */
  public static VoyagersScreenCoordinatorDelegate newInstance(
      SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> inputOutput,
      DispatchersProvider dispatcherProvider, SelectionScreenConfigMapper selectionScreenConfigMapper,
      AutoPayLaterDetailedInfoConfigMapper autoPayLaterDetailedInfoConfigMapper,
      ExternalUserWayAnalyticParamsProvider externalUserWayAnalyticParamsProvider,
      PaymentDataHandler paymentDataHandler, CheckoutSolutionConfig solutionConfig) {
    return new VoyagersScreenCoordinatorDelegate(inputOutput, dispatcherProvider, selectionScreenConfigMapper, autoPayLaterDetailedInfoConfigMapper, externalUserWayAnalyticParamsProvider, paymentDataHandler, solutionConfig);
  }
}
