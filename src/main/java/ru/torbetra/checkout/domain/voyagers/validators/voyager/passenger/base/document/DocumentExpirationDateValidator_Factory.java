/*
 * Dagger factory that builds DocumentExpirationDateValidator from a CurrentDateProvider. The
 * factory stores the provider rather than its value, so each get() resolves it again. newInstance
 * does the same work from a CurrentDateProvider the caller already has.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider;

public final class DocumentExpirationDateValidator_Factory implements Factory<DocumentExpirationDateValidator> {
  private final Provider<CurrentDateProvider> currentDateProviderProvider;

  public DocumentExpirationDateValidator_Factory(Provider<CurrentDateProvider> currentDateProviderProvider) {
    this.currentDateProviderProvider = currentDateProviderProvider;
  }

  @Override
  public DocumentExpirationDateValidator get() {
    // Builds a new validator on every call, because the factory caches nothing between calls.
    return newInstance(currentDateProviderProvider.get());
  }

  public static DocumentExpirationDateValidator_Factory create(Provider<CurrentDateProvider> currentDateProviderProvider) {
    return new DocumentExpirationDateValidator_Factory(currentDateProviderProvider);
  }

  public static DocumentExpirationDateValidator newInstance(CurrentDateProvider currentDateProvider) {
    return new DocumentExpirationDateValidator(currentDateProvider);
  }
}
