/*
 * Creates PaymentMethodsHintMapper objects, handing each one the PaymentMethodTypeMapper that the
 * stored provider returns at the time of the call.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsHintMapper_Factory implements Factory<PaymentMethodsHintMapper> {
  private final Provider<PaymentMethodTypeMapper> typeMapperProvider;

  public PaymentMethodsHintMapper_Factory(Provider<PaymentMethodTypeMapper> typeMapperProvider) {
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public PaymentMethodsHintMapper get() {
    // The provider is asked again on every call, so a new hint mapper is built each time. Its type
    // mapper is new or reused according to that provider.
    return newInstance(typeMapperProvider.get());
  }

  public static PaymentMethodsHintMapper_Factory create(
      Provider<PaymentMethodTypeMapper> typeMapperProvider) {
    return new PaymentMethodsHintMapper_Factory(typeMapperProvider);
  }

  public static PaymentMethodsHintMapper newInstance(PaymentMethodTypeMapper typeMapper) {
    return new PaymentMethodsHintMapper(typeMapper);
  }
}
