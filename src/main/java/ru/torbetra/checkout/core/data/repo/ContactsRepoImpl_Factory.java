/*
 * Creates ContactsRepoImpl instances from the cart API and the contacts mapper providers.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.mappers.error.ContactsErrorMapper;
import ru.torbetra.checkout.core.data.mappers.response.ContactsResponseMapper;

/**
 * Supplies ContactsRepoImpl objects to Dagger from three providers: the cart API, the contacts
 * response mapper and the contacts error mapper. get() resolves all three and passes them to
 * newInstance in constructor order, so each call builds a new repository. The static create()
 * builds the factory, and newInstance builds a repository from dependencies that are already
 * resolved.
 */
public final class ContactsRepoImpl_Factory implements Factory<ContactsRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<ContactsResponseMapper> responseMapperProvider;

  private final Provider<ContactsErrorMapper> errorMapperProvider;

  public ContactsRepoImpl_Factory(Provider<CartApi> cartApiProvider, Provider<ContactsResponseMapper> responseMapperProvider, Provider<ContactsErrorMapper> errorMapperProvider) {
    this.cartApiProvider = cartApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ContactsRepoImpl get() {
    // The providers are asked on every get(), so the API and the mappers are resolved only when a
    // repository is requested. Whether they are shared between repositories depends on the
    // providers.
    return newInstance(cartApiProvider.get(), responseMapperProvider.get(), errorMapperProvider.get());
  }

  public static ContactsRepoImpl_Factory create(Provider<CartApi> cartApiProvider, Provider<ContactsResponseMapper> responseMapperProvider, Provider<ContactsErrorMapper> errorMapperProvider) {
    return new ContactsRepoImpl_Factory(cartApiProvider, responseMapperProvider, errorMapperProvider);
  }

  public static ContactsRepoImpl newInstance(CartApi cartApi, ContactsResponseMapper responseMapper, ContactsErrorMapper errorMapper) {
    return new ContactsRepoImpl(cartApi, responseMapper, errorMapper);
  }
}
