/*
 * Supplies a UserService derived from a TutuServiceHolder via
 * TutuServiceModule.provideUserService. The holder is resolved on each get(), and no result is
 * stored.
 */
package ru.torbetra.train.wizard.dagger.module.tutu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;

public final class TutuServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final TutuServiceModule module;

  /**
   * When this provider's binding is the holder factory in this package, resolving it pulls in the
   * holder's five inputs.
   */
  private final Provider<TutuServiceHolder> serviceHolderProvider;

  public TutuServiceModule_ProvideUserServiceFactory(TutuServiceModule module,
      Provider<TutuServiceHolder> serviceHolderProvider) {
    this.module = module;
    this.serviceHolderProvider = serviceHolderProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(module, serviceHolderProvider.get());
  }

  public static TutuServiceModule_ProvideUserServiceFactory create(TutuServiceModule module,
      Provider<TutuServiceHolder> serviceHolderProvider) {
    return new TutuServiceModule_ProvideUserServiceFactory(module, serviceHolderProvider);
  }

  public static UserService provideUserService(TutuServiceModule instance,
      TutuServiceHolder serviceHolder) {
    // A null from the module ends in a NullPointerException rather than a null UserService
    // reaching its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(serviceHolder));
  }
}
