/*
 * Gives Dagger a ParametersSeatsSelectionContract.Presenter by resolving order parameters, text
 * utilities, resources, a transfer pair of selected-seat containers and seat analytics, then
 * passing them to the module's providesPresenter. Construction and create() only store providers.
 * get() resolves them in parameter order and goes through a static helper that rejects a null
 * result. Nothing is cached, so each get() calls the module again.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalytics;
import ru.torbetra.train.wizard.mvp.main.order.seats.parameters.ParametersSeatsSelectionContract;

public final class ParametersSeatsSelectionModule_ProvidesPresenterFactory implements Factory<ParametersSeatsSelectionContract.Presenter> {
  private final ParametersSeatsSelectionModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Yields a TransferPair of SelectedSeatsContainer; the full generic type is part of the
   * binding's key and must match the module parameter.
   */
  private final Provider<TransferPair<SelectedSeatsContainer>> seatsContainerProvider;

  private final Provider<SeatsAnalytics> seatsAnalyticsProvider;

  public ParametersSeatsSelectionModule_ProvidesPresenterFactory(
      ParametersSeatsSelectionModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransferPair<SelectedSeatsContainer>> seatsContainerProvider,
      Provider<SeatsAnalytics> seatsAnalyticsProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.seatsContainerProvider = seatsContainerProvider;
    this.seatsAnalyticsProvider = seatsAnalyticsProvider;
  }

  /**
   * Resolves the five providers once per call, in the written order from NewOrderParams to
   * SeatsAnalytics. If any of them throws, the later providers are not called and no presenter is
   * built.
   */
  @Override
  public ParametersSeatsSelectionContract.Presenter get() {
    return providesPresenter(
        module,
        newOrderParamsProvider.get(),
        textUtilsProvider.get(),
        resourceManagerProvider.get(),
        seatsContainerProvider.get(),
        seatsAnalyticsProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no checks, so a null provider surfaces only when get()
   * dereferences it.
   */
  public static ParametersSeatsSelectionModule_ProvidesPresenterFactory create(
      ParametersSeatsSelectionModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<TransferPair<SelectedSeatsContainer>> seatsContainerProvider,
      Provider<SeatsAnalytics> seatsAnalyticsProvider) {
    return new ParametersSeatsSelectionModule_ProvidesPresenterFactory(
        module,
        newOrderParamsProvider,
        textUtilsProvider,
        resourceManagerProvider,
        seatsContainerProvider,
        seatsAnalyticsProvider);
  }

  /**
   * Lets code that already holds resolved values build the presenter. The seats argument is the
   * same kind of TransferPair that seatsContainerProvider yields in get().
   */
  public static ParametersSeatsSelectionContract.Presenter providesPresenter(
      ParametersSeatsSelectionModule instance,
      NewOrderParams newOrderParams,
      TextUtils textUtils,
      ResourceManager resourceManager,
      TransferPair<SelectedSeatsContainer> selectedSeatsContainerTransferPair,
      SeatsAnalytics seatsAnalytics) {
    // Throws NullPointerException if the module's providesPresenter returns null; otherwise the
    // presenter is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(
        newOrderParams,
        textUtils,
        resourceManager,
        selectedSeatsContainerTransferPair,
        seatsAnalytics));
  }
}
