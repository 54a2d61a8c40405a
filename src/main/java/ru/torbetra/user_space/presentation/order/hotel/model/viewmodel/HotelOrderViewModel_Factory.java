/*
 * Assembles a HotelOrderViewModel for Dagger from eight dependencies: order flow config, the hotel
 * order use case, a download manager, a view-state builder and reducer, a UserSpaceBduiProvider,
 * analytics and screen IO. The factory holds one provider per dependency and resolves none of them
 * until get(). get() pulls each provider once and passes the values positionally to newInstance.
 * newInstance can also be called on its own when the caller already holds the dependencies.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.analytics.OrderDetailsAnalytics;
import ru.torbetra.user_space.bdui.UserSpaceBduiProvider;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCase;
import ru.torbetra.user_space.datasource.UserSpaceDownloadManager;
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO;
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelOrderViewStateBuilder;
import ru.torbetra.user_space.presentation.order.hotel.model.reducers.HotelOrderViewStateReducer;
import ru.torbetra.user_space.solution.OrderFlowConfig;

public final class HotelOrderViewModel_Factory implements Factory<HotelOrderViewModel> {
  /**
   * All eight providers are stored unresolved, so each get() asks them again and a dependency that
   * is not shared comes fresh for each view model.
   */
  private final Provider<OrderFlowConfig> orderConfigProvider;

  private final Provider<GetHotelOrderUseCase> getHotelOrderUseCaseProvider;

  private final Provider<UserSpaceDownloadManager> userSpaceDownloadManagerProvider;

  private final Provider<HotelOrderViewStateBuilder> hotelOrderViewStateBuilderProvider;

  private final Provider<HotelOrderViewStateReducer> hotelOrderViewStateReducerProvider;

  /**
   * Named bduiProvider, but it is a Provider of UserSpaceBduiProvider: its get() yields the
   * UserSpaceBduiProvider itself, not a further provider.
   */
  private final Provider<UserSpaceBduiProvider> bduiProvider;

  private final Provider<OrderDetailsAnalytics> analyticsProvider;

  private final Provider<HotelOrderScreenIO> ioProvider;

  public HotelOrderViewModel_Factory(Provider<OrderFlowConfig> orderConfigProvider,
      Provider<GetHotelOrderUseCase> getHotelOrderUseCaseProvider,
      Provider<UserSpaceDownloadManager> userSpaceDownloadManagerProvider,
      Provider<HotelOrderViewStateBuilder> hotelOrderViewStateBuilderProvider,
      Provider<HotelOrderViewStateReducer> hotelOrderViewStateReducerProvider,
      Provider<UserSpaceBduiProvider> bduiProvider, Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<HotelOrderScreenIO> ioProvider) {
    this.orderConfigProvider = orderConfigProvider;
    this.getHotelOrderUseCaseProvider = getHotelOrderUseCaseProvider;
    this.userSpaceDownloadManagerProvider = userSpaceDownloadManagerProvider;
    this.hotelOrderViewStateBuilderProvider = hotelOrderViewStateBuilderProvider;
    this.hotelOrderViewStateReducerProvider = hotelOrderViewStateReducerProvider;
    this.bduiProvider = bduiProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public HotelOrderViewModel get() {
    // Resolution follows the parameter list, from config first to io last, and a provider that
    // throws stops construction before later providers are called. The eight types all differ, so
    // reordering them fails to compile instead of wiring the wrong object.
    return newInstance(orderConfigProvider.get(), getHotelOrderUseCaseProvider.get(), userSpaceDownloadManagerProvider.get(), hotelOrderViewStateBuilderProvider.get(), hotelOrderViewStateReducerProvider.get(), bduiProvider.get(), analyticsProvider.get(), ioProvider.get());
  }

  public static HotelOrderViewModel_Factory create(Provider<OrderFlowConfig> orderConfigProvider,
      Provider<GetHotelOrderUseCase> getHotelOrderUseCaseProvider,
      Provider<UserSpaceDownloadManager> userSpaceDownloadManagerProvider,
      Provider<HotelOrderViewStateBuilder> hotelOrderViewStateBuilderProvider,
      Provider<HotelOrderViewStateReducer> hotelOrderViewStateReducerProvider,
      Provider<UserSpaceBduiProvider> bduiProvider, Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<HotelOrderScreenIO> ioProvider) {
    // Stores the providers only and resolves nothing, so this can be called before any dependency
    // can be built.
    return new HotelOrderViewModel_Factory(orderConfigProvider, getHotelOrderUseCaseProvider, userSpaceDownloadManagerProvider, hotelOrderViewStateBuilderProvider, hotelOrderViewStateReducerProvider, bduiProvider, analyticsProvider, ioProvider);
  }

  public static HotelOrderViewModel newInstance(OrderFlowConfig orderConfig,
      GetHotelOrderUseCase getHotelOrderUseCase,
      UserSpaceDownloadManager userSpaceDownloadManager,
      HotelOrderViewStateBuilder hotelOrderViewStateBuilder,
      HotelOrderViewStateReducer hotelOrderViewStateReducer, UserSpaceBduiProvider bduiProvider,
      OrderDetailsAnalytics analytics, HotelOrderScreenIO io) {
    // Constructs directly with no provider lookups, for callers that already hold concrete
    // dependencies; the view model receives exactly these objects.
    return new HotelOrderViewModel(orderConfig, getHotelOrderUseCase, userSpaceDownloadManager, hotelOrderViewStateBuilder, hotelOrderViewStateReducer, bduiProvider, analytics, io);
  }
}
