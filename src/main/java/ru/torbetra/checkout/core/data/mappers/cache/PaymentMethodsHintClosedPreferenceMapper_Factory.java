/*
 * Supplies PaymentMethodsHintClosedPreferenceMapper objects for Dagger, each built with a Gson
 * instance taken from the stored provider. The factory fetches that Gson only when get() is
 * called, never at construction.
 */
package ru.torbetra.checkout.core.data.mappers.cache;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsHintClosedPreferenceMapper_Factory implements Factory<PaymentMethodsHintClosedPreferenceMapper> {
  private final Provider<Gson> gsonProvider;

  public PaymentMethodsHintClosedPreferenceMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaymentMethodsHintClosedPreferenceMapper get() {
    // Each call constructs a new mapper; whether Gson is shared depends on the provider passed in.
    return newInstance(gsonProvider.get());
  }

  public static PaymentMethodsHintClosedPreferenceMapper_Factory create(
      Provider<Gson> gsonProvider) {
    return new PaymentMethodsHintClosedPreferenceMapper_Factory(gsonProvider);
  }

  public static PaymentMethodsHintClosedPreferenceMapper newInstance(Gson gson) {
    return new PaymentMethodsHintClosedPreferenceMapper(gson);
  }
}
