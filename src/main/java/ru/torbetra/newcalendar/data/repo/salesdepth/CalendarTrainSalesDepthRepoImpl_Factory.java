/*
 * Builds CalendarTrainSalesDepthRepoImpl for Dagger from three dependencies: the
 * TrainSalesDepthApi, a TodayDateProvider and a CalendarConfig.Product.Transport product. The
 * providers are kept as create() receives them. get() reads them in api, date, product order,
 * which is also the constructor's parameter order, and builds a new repo on every request.
 */
package ru.torbetra.newcalendar.data.repo.salesdepth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.newcalendar.CalendarConfig;
import ru.torbetra.newcalendar.data.api.TrainSalesDepthApi;

public final class CalendarTrainSalesDepthRepoImpl_Factory implements Factory<CalendarTrainSalesDepthRepoImpl> {
  private final Provider<TrainSalesDepthApi> apiProvider;

  private final Provider<TodayDateProvider> todayDateProvider;

  /**
   * Typed by the nested Transport product rather than the whole CalendarConfig, so whoever calls
   * create() has to supply a provider for that nested type itself.
   */
  private final Provider<CalendarConfig.Product.Transport> productProvider;

  public CalendarTrainSalesDepthRepoImpl_Factory(Provider<TrainSalesDepthApi> apiProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<CalendarConfig.Product.Transport> productProvider) {
    this.apiProvider = apiProvider;
    this.todayDateProvider = todayDateProvider;
    this.productProvider = productProvider;
  }

  @Override
  public CalendarTrainSalesDepthRepoImpl get() {
    // All three providers are resolved before the constructor runs; if one of them throws, no repo
    // is built.
    return newInstance(apiProvider.get(), todayDateProvider.get(), productProvider.get());
  }

  public static CalendarTrainSalesDepthRepoImpl_Factory create(
      Provider<TrainSalesDepthApi> apiProvider, Provider<TodayDateProvider> todayDateProvider,
      Provider<CalendarConfig.Product.Transport> productProvider) {
    return new CalendarTrainSalesDepthRepoImpl_Factory(apiProvider, todayDateProvider, productProvider);
  }

  public static CalendarTrainSalesDepthRepoImpl newInstance(TrainSalesDepthApi api,
      TodayDateProvider todayDateProvider, CalendarConfig.Product.Transport product) {
    return new CalendarTrainSalesDepthRepoImpl(api, todayDateProvider, product);
  }
}
