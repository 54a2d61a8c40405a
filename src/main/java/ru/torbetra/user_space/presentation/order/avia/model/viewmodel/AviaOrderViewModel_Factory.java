/*
 * Builds AviaOrderViewModel from eight dependencies that arrive as providers. create() and the
 * constructor only store the providers and resolve nothing. get() calls each provider once, in a
 * fixed order, and passes the results to newInstance(). newInstance() is the only place that calls
 * the view model constructor, so code that already holds the dependencies can skip the providers.
 */
package ru.torbetra.user_space.presentation.order.avia.model.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.analytics.OrderDetailsAnalytics;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.domain.repo.AviaOrderRepo;
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenIO;
import ru.torbetra.user_space.presentation.order.avia.model.builders.AviaOrderViewStateBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.reducers.AviaOrderViewStateReducer;
import ru.torbetra.user_space.presentation.order.general.model.AviaDocumentsScreenPlace;
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate;
import ru.torbetra.user_space.solution.OrderFlowConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AviaOrderViewModel_Factory implements Factory<AviaOrderViewModel> {
  // Each field holds a provider rather than an object, so whoever supplies the provider decides
  // whether that dependency is shared or rebuilt per call, not this factory.
  private final Provider<OrderFlowConfig> orderConfigProvider;

  private final Provider<AviaOrderViewStateBuilder> aviaOrderViewStateBuilderProvider;

  private final Provider<AviaOrderViewStateReducer> aviaOrderViewStateReducerProvider;

  private final Provider<AviaOrderRepo> repoProvider;

  private final Provider<UserSpaceBduiProvider> bduiProvider;

  private final Provider<AviaOrderScreenIO> ioProvider;

  private final Provider<OrderDetailsAnalytics> analyticsProvider;

  private final Provider<DownloadDocumentViewModelDelegate<AviaDocumentsScreenPlace>> downloadDocumentViewModelDelegateProvider;

  // Only stores the providers without calling them, so building the factory creates nothing in the
  // dependency graph.
  public AviaOrderViewModel_Factory(Provider<OrderFlowConfig> orderConfigProvider,
      Provider<AviaOrderViewStateBuilder> aviaOrderViewStateBuilderProvider,
      Provider<AviaOrderViewStateReducer> aviaOrderViewStateReducerProvider,
      Provider<AviaOrderRepo> repoProvider, Provider<UserSpaceBduiProvider> bduiProvider,
      Provider<AviaOrderScreenIO> ioProvider, Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<DownloadDocumentViewModelDelegate<AviaDocumentsScreenPlace>> downloadDocumentViewModelDelegateProvider) {
    this.orderConfigProvider = orderConfigProvider;
    this.aviaOrderViewStateBuilderProvider = aviaOrderViewStateBuilderProvider;
    this.aviaOrderViewStateReducerProvider = aviaOrderViewStateReducerProvider;
    this.repoProvider = repoProvider;
    this.bduiProvider = bduiProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
    this.downloadDocumentViewModelDelegateProvider = downloadDocumentViewModelDelegateProvider;
  }

  // Resolves every provider on each call, so two get() calls give two distinct view models even
  // when some dependencies are shared. If a provider throws, construction stops before the view
  // model constructor runs.
  @Override
  public AviaOrderViewModel get() {
    return newInstance(orderConfigProvider.get(), aviaOrderViewStateBuilderProvider.get(), aviaOrderViewStateReducerProvider.get(), repoProvider.get(), bduiProvider.get(), ioProvider.get(), analyticsProvider.get(), downloadDocumentViewModelDelegateProvider.get());
  }

  // Unlike the reducer factory's create(), this returns a new factory on every call because each
  // factory keeps the providers it was given.
  public static AviaOrderViewModel_Factory create(
      Provider<OrderFlowConfig> orderConfigProvider,
      Provider<AviaOrderViewStateBuilder> aviaOrderViewStateBuilderProvider,
      Provider<AviaOrderViewStateReducer> aviaOrderViewStateReducerProvider,
      Provider<AviaOrderRepo> repoProvider, Provider<UserSpaceBduiProvider> bduiProvider,
      Provider<AviaOrderScreenIO> ioProvider, Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<DownloadDocumentViewModelDelegate<AviaDocumentsScreenPlace>> downloadDocumentViewModelDelegateProvider) {
    return new AviaOrderViewModel_Factory(orderConfigProvider, aviaOrderViewStateBuilderProvider, aviaOrderViewStateReducerProvider, repoProvider, bduiProvider, ioProvider, analyticsProvider, downloadDocumentViewModelDelegateProvider);
  }

  // Passes its arguments to the constructor unchanged and in constructor order, with no null
  // checks of its own.
  public static AviaOrderViewModel newInstance(OrderFlowConfig orderConfig,
      AviaOrderViewStateBuilder aviaOrderViewStateBuilder,
      AviaOrderViewStateReducer aviaOrderViewStateReducer, AviaOrderRepo repo,
      UserSpaceBduiProvider bdui, AviaOrderScreenIO io, OrderDetailsAnalytics analytics,
      DownloadDocumentViewModelDelegate<AviaDocumentsScreenPlace> downloadDocumentViewModelDelegate) {
    return new AviaOrderViewModel(orderConfig, aviaOrderViewStateBuilder, aviaOrderViewStateReducer, repo, bdui, io, analytics, downloadDocumentViewModelDelegate);
  }
}
