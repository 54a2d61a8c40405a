/*
 * Produces the CheckTransferRouteContract.Presenter by calling
 * CheckTransferRouteModule.providesPresenter. It passes in the order parameters, text utilities, a
 * pair of selected-seat containers and a CheckTransferBduiHandler. Each get() resolves all four
 * providers afresh and delegates through the static providesPresenter, which also serves callers
 * that already hold the arguments. A null presenter from the module becomes an exception rather
 * than a return value.
 */
package ru.torbetra.train.wizard.dagger.module.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferBduiHandler;
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferRouteContract;

public final class CheckTransferRouteModule_ProvidesPresenterFactory implements Factory<CheckTransferRouteContract.Presenter> {
  private final CheckTransferRouteModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<TextUtils> textUtilsProvider;

  /**
   * Provides a TransferPair whose elements are SelectedSeatsContainer values. Dagger matches
   * bindings on the full generic type, so a raw or differently parameterised TransferPair binding
   * would not satisfy this dependency.
   */
  private final Provider<TransferPair<SelectedSeatsContainer>> seatsContainerProvider;

  /**
   * Resolving this provider runs whatever binding supplies the handler, such as the handler
   * factory in this package, before the presenter is created.
   */
  private final Provider<CheckTransferBduiHandler> checkTransferBduiHandlerProvider;

  public CheckTransferRouteModule_ProvidesPresenterFactory(CheckTransferRouteModule module,
      Provider<NewOrderParams> newOrderParamsProvider, Provider<TextUtils> textUtilsProvider,
      Provider<TransferPair<SelectedSeatsContainer>> seatsContainerProvider,
      Provider<CheckTransferBduiHandler> checkTransferBduiHandlerProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.seatsContainerProvider = seatsContainerProvider;
    this.checkTransferBduiHandlerProvider = checkTransferBduiHandlerProvider;
  }

  @Override
  public CheckTransferRouteContract.Presenter get() {
    return providesPresenter(module, newOrderParamsProvider.get(), textUtilsProvider.get(), seatsContainerProvider.get(), checkTransferBduiHandlerProvider.get());
  }

  public static CheckTransferRouteModule_ProvidesPresenterFactory create(
      CheckTransferRouteModule module, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<TransferPair<SelectedSeatsContainer>> seatsContainerProvider,
      Provider<CheckTransferBduiHandler> checkTransferBduiHandlerProvider) {
    return new CheckTransferRouteModule_ProvidesPresenterFactory(module, newOrderParamsProvider, textUtilsProvider, seatsContainerProvider, checkTransferBduiHandlerProvider);
  }

  public static CheckTransferRouteContract.Presenter providesPresenter(
      CheckTransferRouteModule instance, NewOrderParams newOrderParams, TextUtils textUtils,
      TransferPair<SelectedSeatsContainer> seatsContainer,
      CheckTransferBduiHandler checkTransferBduiHandler) {
    // Throws a NullPointerException if the module returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(newOrderParams, textUtils, seatsContainer, checkTransferBduiHandler));
  }
}
