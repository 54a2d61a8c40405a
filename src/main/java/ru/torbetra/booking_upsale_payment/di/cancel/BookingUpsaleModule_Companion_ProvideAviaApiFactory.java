/*
 * Supplies AviaBookingUpsaleApi by delegating to BookingUpsaleModule.Companion.provideAviaApi with
 * an OkHttpClient and a ServerConfig. get() resolves both providers and calls the static
 * provideAviaApi(), which the component also calls directly with values it already holds.
 */
package ru.torbetra.booking_upsale_payment.di.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.booking_upsale_payment.data.api.AviaBookingUpsaleApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class BookingUpsaleModule_Companion_ProvideAviaApiFactory implements Factory<AviaBookingUpsaleApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public BookingUpsaleModule_Companion_ProvideAviaApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.clientProvider = clientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public AviaBookingUpsaleApi get() {
    // The client is resolved before the server config, and neither is cached. Each call can
    // therefore produce a new API built on whatever the providers return at that moment.
    return provideAviaApi(clientProvider.get(), serverConfigProvider.get());
  }

  public static BookingUpsaleModule_Companion_ProvideAviaApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new BookingUpsaleModule_Companion_ProvideAviaApiFactory(clientProvider, serverConfigProvider);
  }

  public static AviaBookingUpsaleApi provideAviaApi(OkHttpClient client,
      ServerConfig serverConfig) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // here at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(BookingUpsaleModule.Companion.provideAviaApi(client, serverConfig));
  }
}
