/*
 * Builds PersonalAccountCommandHandler instances for Dagger. The constructor stores three
 * providers, get() resolves each one and passes the results to newInstance, and create() is the
 * static entry that wraps the providers in a new factory. Nothing is cached here, so every get()
 * call produces a new handler and asks each provider again.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store.command_handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.wallet.core.domain.repo.WalletAccountRepo;
import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenIO;

public final class PersonalAccountCommandHandler_Factory implements Factory<PersonalAccountCommandHandler> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<PersonalAccountScreenIO> ioProvider;

  private final Provider<WalletAccountRepo> repoProvider;

  public PersonalAccountCommandHandler_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<PersonalAccountScreenIO> ioProvider, Provider<WalletAccountRepo> repoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.ioProvider = ioProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PersonalAccountCommandHandler get() {
    // Providers are resolved in constructor-argument order (dispatchers, io, repo) on every call.
    // Any scoping or reuse of those objects depends entirely on how the providers themselves are
    // bound.
    return newInstance(dispatchersProvider.get(), ioProvider.get(), repoProvider.get());
  }

  public static PersonalAccountCommandHandler_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PersonalAccountScreenIO> ioProvider, Provider<WalletAccountRepo> repoProvider) {
    return new PersonalAccountCommandHandler_Factory(dispatchersProvider, ioProvider, repoProvider);
  }

  public static PersonalAccountCommandHandler newInstance(DispatchersProvider dispatchersProvider,
      PersonalAccountScreenIO io, WalletAccountRepo repo) {
    return new PersonalAccountCommandHandler(dispatchersProvider, io, repo);
  }
}
