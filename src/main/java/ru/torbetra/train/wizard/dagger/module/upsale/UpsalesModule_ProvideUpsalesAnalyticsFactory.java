/*
 * Produces UpsalesAnalytics from a BookingResult, a UserUuidCache and an MtpConfigHolder by
 * delegating to UpsalesModule.provideUpsalesAnalytics. The result is the type the presenter
 * factory takes as its analytics input. get() resolves all three providers at call time, so the
 * analytics object is built from whatever those providers yield at that moment. The static helper
 * null-checks the module's return.
 */
package ru.torbetra.train.wizard.dagger.module.upsale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesAnalytics;

public final class UpsalesModule_ProvideUpsalesAnalyticsFactory implements Factory<UpsalesAnalytics> {
  private final UpsalesModule module;

  /**
   * Only referenced here; no booking result is read until get() runs.
   */
  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  public UpsalesModule_ProvideUpsalesAnalyticsFactory(UpsalesModule module,
      Provider<BookingResult> bookingResultProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    this.module = module;
    this.bookingResultProvider = bookingResultProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
  }

  @Override
  public UpsalesAnalytics get() {
    // Evaluation order is booking result, then uuid cache, then config holder. If any provider
    // throws, the module method is never called.
    return provideUpsalesAnalytics(module, bookingResultProvider.get(), userUuidCacheProvider.get(), mtpConfigHolderProvider.get());
  }

  public static UpsalesModule_ProvideUpsalesAnalyticsFactory create(UpsalesModule module,
      Provider<BookingResult> bookingResultProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    return new UpsalesModule_ProvideUpsalesAnalyticsFactory(module, bookingResultProvider, userUuidCacheProvider, mtpConfigHolderProvider);
  }

  public static UpsalesAnalytics provideUpsalesAnalytics(UpsalesModule instance,
      BookingResult bookingResult, UserUuidCache uuidCache, MtpConfigHolder mtpConfigHolder) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsalesAnalytics(bookingResult, uuidCache, mtpConfigHolder));
  }
}
