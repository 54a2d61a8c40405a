/*
 * Creates ContactsErrorMapperImpl instances from the GeneralErrorMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * ContactsErrorMapperImpl has no cases of its own, so the GeneralErrorMapper supplied here decides
 * every result it returns.
 */
public final class ContactsErrorMapperImpl_Factory implements Factory<ContactsErrorMapperImpl> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public ContactsErrorMapperImpl_Factory(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public ContactsErrorMapperImpl get() {
    // The provider is consulted each time get() runs; its result is never cached in this factory.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static ContactsErrorMapperImpl_Factory create(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    return new ContactsErrorMapperImpl_Factory(generalErrorMapperProvider);
  }

  /**
   * Lets a caller that already holds a GeneralErrorMapper build the mapper without going through a
   * provider.
   */
  public static ContactsErrorMapperImpl newInstance(GeneralErrorMapper generalErrorMapper) {
    return new ContactsErrorMapperImpl(generalErrorMapper);
  }
}
