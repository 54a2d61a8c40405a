/*
 * Produces CarSelectionAnalytics via CarSelectionScreenModule, using only an MtpConfigHolder.
 * get() fetches the holder from its provider each time and delegates to the static
 * provideAnalytics, which calls the module and rejects null. It needs the same MtpConfigHolder
 * type as the book-payment-result analytics factory. Both screens therefore depend on whatever
 * binding the graph offers for it.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.ui.main.order.car.analytics.CarSelectionAnalytics;

public final class CarSelectionScreenModule_ProvideAnalyticsFactory implements Factory<CarSelectionAnalytics> {
  private final CarSelectionScreenModule module;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  public CarSelectionScreenModule_ProvideAnalyticsFactory(CarSelectionScreenModule module,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    this.module = module;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
  }

  @Override
  public CarSelectionAnalytics get() {
    // The holder is fetched on every call, so a provider that returns fresh holders yields
    // analytics built over different holders.
    return provideAnalytics(module, mtpConfigHolderProvider.get());
  }

  public static CarSelectionScreenModule_ProvideAnalyticsFactory create(
      CarSelectionScreenModule module, Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    return new CarSelectionScreenModule_ProvideAnalyticsFactory(module, mtpConfigHolderProvider);
  }

  public static CarSelectionAnalytics provideAnalytics(CarSelectionScreenModule instance,
      MtpConfigHolder mtpConfigHolder) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(mtpConfigHolder));
  }
}
