/*
 * Supplies an OkHttpClient by passing an OkHttpClientFactory to
 * BookingUpsaleModule.Companion.provideOkHttpClient. get() resolves the factory provider and calls
 * the static provideOkHttpClient(), which the component calls directly.
 */
package ru.torbetra.booking_upsale_payment.di.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class BookingUpsaleModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public BookingUpsaleModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so every get() runs the module method again with a freshly resolved
    // OkHttpClientFactory.
    return provideOkHttpClient(okHttpClientFactoryProvider.get());
  }

  public static BookingUpsaleModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new BookingUpsaleModule_Companion_ProvideOkHttpClientFactory(okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    // A null result from the module method throws immediately instead of being handed on to the
    // API builders.
    return Preconditions.checkNotNullFromProvides(BookingUpsaleModule.Companion.provideOkHttpClient(okHttpClientFactory));
  }
}
