/*
 * Supplies BusOrderViewModel by resolving eight providers each time get() is called and passing
 * the results positionally to the view model constructor through newInstance(). They cover the
 * flow configuration, the view-state builder and reducer, the BDUI provider, screen IO, the
 * repository, analytics and the document download delegate. create() only captures the providers,
 * so none of them is queried before get(). Each get() yields a separate view model, and any
 * sharing of the injected objects comes from their own bindings.
 */
package ru.torbetra.user_space.presentation.order.bus.model.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.analytics.OrderDetailsAnalytics;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.domain.repo.BusOrderRepo;
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenIO;
import ru.torbetra.user_space.presentation.order.bus.model.builders.BusOrderViewStateBuilder;
import ru.torbetra.user_space.presentation.order.bus.model.reducers.BusOrderViewStateReducer;
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace;
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate;
import ru.torbetra.user_space.solution.OrderFlowConfig;

public final class BusOrderViewModel_Factory implements Factory<BusOrderViewModel> {
  private final Provider<OrderFlowConfig> orderConfigProvider;

  private final Provider<BusOrderViewStateBuilder> viewStateBuilderProvider;

  private final Provider<BusOrderViewStateReducer> viewStateReducerProvider;

  /**
   * This field is a Provider of UserSpaceBduiProvider; the same name in newInstance() refers to
   * the UserSpaceBduiProvider value itself.
   */
  private final Provider<UserSpaceBduiProvider> bduiProvider;

  private final Provider<BusOrderScreenIO> ioProvider;

  private final Provider<BusOrderRepo> repoProvider;

  private final Provider<OrderDetailsAnalytics> analyticsProvider;

  /**
   * Dagger looks up the binding by the full parameterized type, so it must be provided for
   * DownloadDocumentViewModelDelegate of BusDocumentsScreenPlace specifically, not for the raw
   * delegate type.
   */
  private final Provider<DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace>> downloadDocumentViewModelDelegateProvider;

  public BusOrderViewModel_Factory(Provider<OrderFlowConfig> orderConfigProvider,
      Provider<BusOrderViewStateBuilder> viewStateBuilderProvider,
      Provider<BusOrderViewStateReducer> viewStateReducerProvider,
      Provider<UserSpaceBduiProvider> bduiProvider, Provider<BusOrderScreenIO> ioProvider,
      Provider<BusOrderRepo> repoProvider, Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace>> downloadDocumentViewModelDelegateProvider) {
    this.orderConfigProvider = orderConfigProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.bduiProvider = bduiProvider;
    this.ioProvider = ioProvider;
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadDocumentViewModelDelegateProvider = downloadDocumentViewModelDelegateProvider;
  }

  @Override
  public BusOrderViewModel get() {
    // Each provider is called once, left to right in constructor order; if one throws, the
    // providers after it are not called and no view model is created.
    return newInstance(orderConfigProvider.get(), viewStateBuilderProvider.get(), viewStateReducerProvider.get(), bduiProvider.get(), ioProvider.get(), repoProvider.get(), analyticsProvider.get(), downloadDocumentViewModelDelegateProvider.get());
  }

  public static BusOrderViewModel_Factory create(Provider<OrderFlowConfig> orderConfigProvider,
      Provider<BusOrderViewStateBuilder> viewStateBuilderProvider,
      Provider<BusOrderViewStateReducer> viewStateReducerProvider,
      Provider<UserSpaceBduiProvider> bduiProvider, Provider<BusOrderScreenIO> ioProvider,
      Provider<BusOrderRepo> repoProvider, Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace>> downloadDocumentViewModelDelegateProvider) {
    return new BusOrderViewModel_Factory(orderConfigProvider, viewStateBuilderProvider, viewStateReducerProvider, bduiProvider, ioProvider, repoProvider, analyticsProvider, downloadDocumentViewModelDelegateProvider);
  }

  /**
   * Lets callers build the view model from values they already hold; the eight parameters mirror
   * the constructor in order, and since their types all differ, a reordering would not compile.
   */
  public static BusOrderViewModel newInstance(OrderFlowConfig orderConfig,
      BusOrderViewStateBuilder viewStateBuilder, BusOrderViewStateReducer viewStateReducer,
      UserSpaceBduiProvider bduiProvider, BusOrderScreenIO io, BusOrderRepo repo,
      OrderDetailsAnalytics analytics,
      DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace> downloadDocumentViewModelDelegate) {
    return new BusOrderViewModel(orderConfig, viewStateBuilder, viewStateReducer, bduiProvider, io, repo, analytics, downloadDocumentViewModelDelegate);
  }
}
