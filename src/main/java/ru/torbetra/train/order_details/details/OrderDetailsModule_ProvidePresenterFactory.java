/*
 * Builds the order details presenter from seven dependencies: the details interactor, booking
 * upsale interactor, router, payment screen config mapper, analytics, BDUI provider and
 * application info provider. It hands them to OrderDetailsModule.providePresenter. create and the
 * constructor only store the providers, while get resolves every one of them and calls the module
 * each time.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractor;
import ru.torbetra.booking_upsale_payment.presentation.mappers.TrainPaymentScreenConfigMapper;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter;
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition;

public final class OrderDetailsModule_ProvidePresenterFactory implements Factory<OrderDetailsContract.Presenter> {
  private final OrderDetailsModule module;

  private final Provider<OrderDetailsInteractor> detailsInteractorProvider;

  private final Provider<BookingUpsaleInteractor> bookingUpsaleInteractorProvider;

  private final Provider<TrainOrderDetailsRouter> routerProvider;

  private final Provider<TrainPaymentScreenConfigMapper> paymentScreenConfigMapperProvider;

  private final Provider<OrderDetailsAnalytics> analyticsProvider;

  private final Provider<BduiProvider<TrainOrderDetailsAreaPosition>> bduiProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  /**
   * The providers are stored unresolved; none is asked for a value until get runs.
   */
  public OrderDetailsModule_ProvidePresenterFactory(OrderDetailsModule module,
      Provider<OrderDetailsInteractor> detailsInteractorProvider,
      Provider<BookingUpsaleInteractor> bookingUpsaleInteractorProvider,
      Provider<TrainOrderDetailsRouter> routerProvider,
      Provider<TrainPaymentScreenConfigMapper> paymentScreenConfigMapperProvider,
      Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<BduiProvider<TrainOrderDetailsAreaPosition>> bduiProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.module = module;
    this.detailsInteractorProvider = detailsInteractorProvider;
    this.bookingUpsaleInteractorProvider = bookingUpsaleInteractorProvider;
    this.routerProvider = routerProvider;
    this.paymentScreenConfigMapperProvider = paymentScreenConfigMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.bduiProvider = bduiProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public OrderDetailsContract.Presenter get() {
    // Providers are asked in argument order, details interactor first and application info
    // provider last, and each call may yield a new instance depending on how that provider is
    // bound.
    return providePresenter(module, detailsInteractorProvider.get(), bookingUpsaleInteractorProvider.get(), routerProvider.get(), paymentScreenConfigMapperProvider.get(), analyticsProvider.get(), bduiProvider.get(), applicationInfoProvider.get());
  }

  public static OrderDetailsModule_ProvidePresenterFactory create(OrderDetailsModule module,
      Provider<OrderDetailsInteractor> detailsInteractorProvider,
      Provider<BookingUpsaleInteractor> bookingUpsaleInteractorProvider,
      Provider<TrainOrderDetailsRouter> routerProvider,
      Provider<TrainPaymentScreenConfigMapper> paymentScreenConfigMapperProvider,
      Provider<OrderDetailsAnalytics> analyticsProvider,
      Provider<BduiProvider<TrainOrderDetailsAreaPosition>> bduiProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new OrderDetailsModule_ProvidePresenterFactory(module, detailsInteractorProvider, bookingUpsaleInteractorProvider, routerProvider, paymentScreenConfigMapperProvider, analyticsProvider, bduiProvider, applicationInfoProvider);
  }

  /**
   * The static form lets a caller pass ready instances and skip the providers; its argument order
   * must match module.providePresenter.
   */
  public static OrderDetailsContract.Presenter providePresenter(OrderDetailsModule module,
      OrderDetailsInteractor detailsInteractor,
      BookingUpsaleInteractor bookingUpsaleInteractor, TrainOrderDetailsRouter router,
      TrainPaymentScreenConfigMapper paymentScreenConfigMapper,
      OrderDetailsAnalytics analytics,
      BduiProvider<TrainOrderDetailsAreaPosition> bduiProvider,
      ApplicationInfoProvider applicationInfoProvider) {
    // A null presenter from the module fails here with a NullPointerException instead of later at
    // its first use.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(detailsInteractor, bookingUpsaleInteractor, router, paymentScreenConfigMapper, analytics, bduiProvider, applicationInfoProvider));
  }
}
