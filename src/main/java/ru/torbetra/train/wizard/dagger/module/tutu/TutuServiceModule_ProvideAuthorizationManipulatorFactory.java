/*
 * Yields an AuthorizationManipulator by passing the TutuServiceHolder obtained from its provider
 * to TutuServiceModule.provideAuthorizationManipulator. The holder provider is resolved first,
 * which triggers the holder's own binding before the module method runs.
 */
package ru.torbetra.train.wizard.dagger.module.tutu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.model.server.TutuServiceHolder;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;

public final class TutuServiceModule_ProvideAuthorizationManipulatorFactory implements Factory<AuthorizationManipulator> {
  private final TutuServiceModule module;

  private final Provider<TutuServiceHolder> serviceHolderProvider;

  public TutuServiceModule_ProvideAuthorizationManipulatorFactory(TutuServiceModule module,
      Provider<TutuServiceHolder> serviceHolderProvider) {
    this.module = module;
    this.serviceHolderProvider = serviceHolderProvider;
  }

  @Override
  public AuthorizationManipulator get() {
    // The holder is fetched before the module method runs. Nothing is cached, so a repeated get()
    // asks the holder provider again.
    return provideAuthorizationManipulator(module, serviceHolderProvider.get());
  }

  public static TutuServiceModule_ProvideAuthorizationManipulatorFactory create(
      TutuServiceModule module, Provider<TutuServiceHolder> serviceHolderProvider) {
    return new TutuServiceModule_ProvideAuthorizationManipulatorFactory(module, serviceHolderProvider);
  }

  public static AuthorizationManipulator provideAuthorizationManipulator(TutuServiceModule instance,
      TutuServiceHolder serviceHolder) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationManipulator(serviceHolder));
  }
}
