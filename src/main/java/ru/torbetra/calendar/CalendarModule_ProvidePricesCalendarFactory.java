/*
 * Generated Dagger factory of CalendarModule.providePricesCalendar: builds the prices calendar repo
 * from the shared OkHttpClient and the server type provider.
 */
package ru.torbetra.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class CalendarModule_ProvidePricesCalendarFactory implements Factory<PricesCalendarRepo> {
  /**
   * The module is kept because providePricesCalendar is an instance method of the module.
   */
  private final CalendarModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public CalendarModule_ProvidePricesCalendarFactory(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public PricesCalendarRepo get() {
    // Both providers are asked on each call, and the module method runs again each time.
    return providePricesCalendar(module, okHttpClientProvider.get(), serverTypeProvider.get());
  }

  /**
   * create() only stores the module and the providers; nothing is built until get().
   */
  public static CalendarModule_ProvidePricesCalendarFactory create(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerTypeProvider> serverTypeProvider) {
    return new CalendarModule_ProvidePricesCalendarFactory(module, okHttpClientProvider, serverTypeProvider);
  }

  /**
   * Callers that already hold the module and both values can build the repo without providers.
   */
  public static PricesCalendarRepo providePricesCalendar(CalendarModule instance,
      OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // repo never reaches the code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.providePricesCalendar(okHttpClient, serverTypeProvider));
  }
}
