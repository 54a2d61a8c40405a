/*
 * Adapts PricesCalendarFeatureModule.provideGsonConverter() to Dagger's Factory interface so the
 * component can wrap it in a memoizing provider. get() and the static provideGsonConverter both
 * call the module method on the module given to create(). Without a wrapper, each get() asks the
 * module again.
 */
package ru.torbetra.foundation.feature.prices.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class PricesCalendarFeatureModule_ProvideGsonConverterFactory implements Factory<GsonConverterFactory> {
  private final PricesCalendarFeatureModule module;

  public PricesCalendarFeatureModule_ProvideGsonConverterFactory(PricesCalendarFeatureModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverter(module);
  }

  public static PricesCalendarFeatureModule_ProvideGsonConverterFactory create(PricesCalendarFeatureModule module) {
    return new PricesCalendarFeatureModule_ProvideGsonConverterFactory(module);
  }

  public static GsonConverterFactory provideGsonConverter(PricesCalendarFeatureModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so null never reaches the APIs that take the converter.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverter());
  }
}
