/*
 * Assembles OrdersViewModel from ten dependencies: analytics, the orders interactor, a router,
 * config storage, the view state creator, the reducer, the Bdui provider, a cookies builder,
 * application info and BduiSolutionIO. Each dependency arrives through its own Provider held in a
 * field; get() resolves all ten in declaration order and passes them to newInstance, which calls
 * the view model constructor with the same argument order. Because all ten parameter types differ,
 * a change in the constructor's order or count shows up here as a compile error.
 */
package ru.torbetra.orders.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.orders.domain.OrdersCookiesBuilder;
import ru.torbetra.orders.domain.OrdersInteractor;
import ru.torbetra.orders.presentation.creator.OrdersViewStateCreator;
import ru.torbetra.orders.presentation.reducer.OrdersReducer;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrdersAnalytics> analyticsProvider;

  private final Provider<OrdersInteractor> interactorProvider;

  private final Provider<OrdersRouter> routerProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<OrdersViewStateCreator> ordersViewStateCreatorProvider;

  private final Provider<OrdersReducer> ordersReducerProvider;

  /**
   * Supplies an OrdersBduiProvider, the same type OrdersBduiViewHolder draws its areas with.
   */
  private final Provider<OrdersBduiProvider> bduiProviderProvider;

  private final Provider<OrdersCookiesBuilder> ordersCookiesBuilderProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProviderProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  /**
   * Only stores the providers; none of the ten dependencies is created until get() is called.
   */
  public OrdersViewModel_Factory(Provider<OrdersAnalytics> analyticsProvider, Provider<OrdersInteractor> interactorProvider, Provider<OrdersRouter> routerProvider, Provider<ConfigStorage> configStorageProvider, Provider<OrdersViewStateCreator> ordersViewStateCreatorProvider, Provider<OrdersReducer> ordersReducerProvider, Provider<OrdersBduiProvider> bduiProviderProvider, Provider<OrdersCookiesBuilder> ordersCookiesBuilderProvider, Provider<ApplicationInfoProvider> applicationInfoProviderProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.configStorageProvider = configStorageProvider;
    this.ordersViewStateCreatorProvider = ordersViewStateCreatorProvider;
    this.ordersReducerProvider = ordersReducerProvider;
    this.bduiProviderProvider = bduiProviderProvider;
    this.ordersCookiesBuilderProvider = ordersCookiesBuilderProvider;
    this.applicationInfoProviderProvider = applicationInfoProviderProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Nothing here caches the result: every call asks all ten providers again and builds a new
    // view model.
    return newInstance(analyticsProvider.get(), interactorProvider.get(), routerProvider.get(), configStorageProvider.get(), ordersViewStateCreatorProvider.get(), ordersReducerProvider.get(), bduiProviderProvider.get(), ordersCookiesBuilderProvider.get(), applicationInfoProviderProvider.get(), bduiSolutionIOProvider.get());
  }

  /**
   * Static entry point that forwards the ten providers to the constructor.
   */
  public static OrdersViewModel_Factory create(Provider<OrdersAnalytics> analyticsProvider, Provider<OrdersInteractor> interactorProvider, Provider<OrdersRouter> routerProvider, Provider<ConfigStorage> configStorageProvider, Provider<OrdersViewStateCreator> ordersViewStateCreatorProvider, Provider<OrdersReducer> ordersReducerProvider, Provider<OrdersBduiProvider> bduiProviderProvider, Provider<OrdersCookiesBuilder> ordersCookiesBuilderProvider, Provider<ApplicationInfoProvider> applicationInfoProviderProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new OrdersViewModel_Factory(analyticsProvider, interactorProvider, routerProvider, configStorageProvider, ordersViewStateCreatorProvider, ordersReducerProvider, bduiProviderProvider, ordersCookiesBuilderProvider, applicationInfoProviderProvider, bduiSolutionIOProvider);
  }

  /**
   * Builds the view model from ready values, for callers that already hold the dependencies rather
   * than providers.
   */
  public static OrdersViewModel newInstance(OrdersAnalytics analytics, OrdersInteractor interactor, OrdersRouter router, ConfigStorage configStorage, OrdersViewStateCreator ordersViewStateCreator, OrdersReducer ordersReducer, OrdersBduiProvider bduiProvider, OrdersCookiesBuilder ordersCookiesBuilder, ApplicationInfoProvider applicationInfoProvider, BduiSolutionIO bduiSolutionIO) {
    return new OrdersViewModel(analytics, interactor, router, configStorage, ordersViewStateCreator, ordersReducer, bduiProvider, ordersCookiesBuilder, applicationInfoProvider, bduiSolutionIO);
  }
}
