/*
 * Builds PaymentMethodMetaMapper objects for Dagger from two providers, one for PriceMapper and
 * one for Gson. The factory only stores the providers. Each get() asks both for a value at call
 * time and passes them, in that order, to newInstance, which calls the mapper's constructor.
 */
package ru.torbetra.checkout.core.data.mappers.api.payment;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.PriceMapper;

public final class PaymentMethodMetaMapper_Factory implements Factory<PaymentMethodMetaMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<Gson> gsonProvider;

  public PaymentMethodMetaMapper_Factory(Provider<PriceMapper> priceMapperProvider,
      Provider<Gson> gsonProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaymentMethodMetaMapper get() {
    // Providers are resolved on every call, so whether PriceMapper and Gson are shared depends on
    // the providers passed in.
    return newInstance(priceMapperProvider.get(), gsonProvider.get());
  }

  public static PaymentMethodMetaMapper_Factory create(Provider<PriceMapper> priceMapperProvider,
      Provider<Gson> gsonProvider) {
    return new PaymentMethodMetaMapper_Factory(priceMapperProvider, gsonProvider);
  }

  public static PaymentMethodMetaMapper newInstance(PriceMapper priceMapper, Gson gson) {
    return new PaymentMethodMetaMapper(priceMapper, gson);
  }
}
