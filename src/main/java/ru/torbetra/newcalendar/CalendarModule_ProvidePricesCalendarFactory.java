/*
 * Supplies Dagger with a PricesCalendarRepo produced by CalendarModule.providePricesCalendar from
 * an OkHttpClient and a FoundationServerTypeProvider. Unlike the API factories beside it, this one
 * takes a server type provider rather than a ServerConfig. get() resolves both values from their
 * providers and passes them to the static providePricesCalendar. That method calls the module and
 * checks the result for null.
 */
package ru.torbetra.newcalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

public final class CalendarModule_ProvidePricesCalendarFactory implements Factory<PricesCalendarRepo> {
  private final CalendarModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This field holds a Dagger Provider that wraps FoundationServerTypeProvider. get() unwraps it
   * once per call, and the module receives the FoundationServerTypeProvider itself.
   */
  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  public CalendarModule_ProvidePricesCalendarFactory(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public PricesCalendarRepo get() {
    // Both dependencies are resolved on every call, and no repo is kept here. Repeated injection
    // gets a new repo unless the module or the surrounding graph returns a shared one.
    return providePricesCalendar(module, okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static CalendarModule_ProvidePricesCalendarFactory create(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider) {
    return new CalendarModule_ProvidePricesCalendarFactory(module, okHttpClientProvider, serverTypeProvider);
  }

  public static PricesCalendarRepo providePricesCalendar(CalendarModule instance,
      OkHttpClient okHttpClient, FoundationServerTypeProvider serverTypeProvider) {
    // A null repo from the module causes NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePricesCalendar(okHttpClient, serverTypeProvider));
  }
}
