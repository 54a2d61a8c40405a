/*
 * Supplies TrainBookingUpsaleApi by delegating to BookingUpsaleModule.Companion.provideTrainApi
 * with an OkHttpClient and a ServerConfig. Its shape mirrors the avia API factory: get() resolves
 * both providers, and the static provideTrainApi() is also called directly by the component.
 */
package ru.torbetra.booking_upsale_payment.di.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.booking_upsale_payment.data.api.TrainBookingUpsaleApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class BookingUpsaleModule_Companion_ProvideTrainApiFactory implements Factory<TrainBookingUpsaleApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public BookingUpsaleModule_Companion_ProvideTrainApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.clientProvider = clientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public TrainBookingUpsaleApi get() {
    // Both providers are asked on each call, client first and config second, and nothing is
    // retained between calls.
    return provideTrainApi(clientProvider.get(), serverConfigProvider.get());
  }

  public static BookingUpsaleModule_Companion_ProvideTrainApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new BookingUpsaleModule_Companion_ProvideTrainApiFactory(clientProvider, serverConfigProvider);
  }

  public static TrainBookingUpsaleApi provideTrainApi(OkHttpClient client,
      ServerConfig serverConfig) {
    // A null TrainBookingUpsaleApi from the module makes this throw at injection time rather than
    // later, when a request is made.
    return Preconditions.checkNotNullFromProvides(BookingUpsaleModule.Companion.provideTrainApi(client, serverConfig));
  }
}
