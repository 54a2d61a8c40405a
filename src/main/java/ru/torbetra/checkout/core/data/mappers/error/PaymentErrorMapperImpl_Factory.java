/*
 * Creates PaymentErrorMapperImpl instances from the GeneralErrorMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PaymentErrorMapperImpl is built from a GeneralErrorMapper alone. The provider is kept unresolved
 * until get() is called.
 */
public final class PaymentErrorMapperImpl_Factory implements Factory<PaymentErrorMapperImpl> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public PaymentErrorMapperImpl_Factory(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public PaymentErrorMapperImpl get() {
    // Exactly one provider call per get(), followed by newInstance; if the provider throws, no
    // PaymentErrorMapperImpl is created.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static PaymentErrorMapperImpl_Factory create(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    // Each call creates a distinct factory around the given provider; no factory is shared.
    return new PaymentErrorMapperImpl_Factory(generalErrorMapperProvider);
  }

  public static PaymentErrorMapperImpl newInstance(GeneralErrorMapper generalErrorMapper) {
    return new PaymentErrorMapperImpl(generalErrorMapper);
  }
}
