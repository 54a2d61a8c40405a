/*
 * Dagger factory for PushTokenModule.providePushTokenApi(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.common_app_stores_services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import ru.torbetra.common_app_stores_services.data.api.PushTokenApi;

/**
 * Supplies PushTokenApi by having the module build it from a Retrofit instance.
 */
public final class PushTokenModule_Companion_ProvidePushTokenApiFactory implements Factory<PushTokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PushTokenModule_Companion_ProvidePushTokenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushTokenApi get() {
    // Retrofit is taken from its provider on every call, and the module creates the API from it
    // each time.
    return providePushTokenApi(retrofitProvider.get());
  }

  public static PushTokenModule_Companion_ProvidePushTokenApiFactory create(Provider<Retrofit> retrofitProvider) {
    // Returns a new factory around the given provider.
    return new PushTokenModule_Companion_ProvidePushTokenApiFactory(retrofitProvider);
  }

  public static PushTokenApi providePushTokenApi(Retrofit retrofit) {
    // A null API from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.providePushTokenApi(retrofit));
  }
}
