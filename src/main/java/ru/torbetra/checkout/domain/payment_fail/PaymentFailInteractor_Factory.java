/*
 * Creates PaymentFailInteractor objects for Dagger from a provider of the contacts repository.
 * create stores the provider in a new factory, and get fetches a repository from it and passes it
 * to newInstance.
 */
package ru.torbetra.checkout.domain.payment_fail;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.core.domain.repo.ContactsRepo;

public final class PaymentFailInteractor_Factory implements Factory<PaymentFailInteractor> {
  private final Provider<ContactsRepo> contactsRepoProvider;

  public PaymentFailInteractor_Factory(Provider<ContactsRepo> contactsRepoProvider) {
    this.contactsRepoProvider = contactsRepoProvider;
  }

  @Override
  public PaymentFailInteractor get() {
    // Fetched on every get, not when the factory is built.
    return newInstance(contactsRepoProvider.get());
  }

  public static PaymentFailInteractor_Factory create(Provider<ContactsRepo> contactsRepoProvider) {
    return new PaymentFailInteractor_Factory(contactsRepoProvider);
  }

  public static PaymentFailInteractor newInstance(ContactsRepo contactsRepo) {
    return new PaymentFailInteractor(contactsRepo);
  }
}
