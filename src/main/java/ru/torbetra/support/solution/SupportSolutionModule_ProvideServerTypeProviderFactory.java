/*
 * Turns a FoundationServerTypeProvider into the ServerTypeProvider type by passing it to
 * SupportSolutionModule.provideServerTypeProvider. The source Provider is resolved on each get(),
 * and the module's result must be non-null.
 */
package ru.torbetra.support.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

public final class SupportSolutionModule_ProvideServerTypeProviderFactory implements Factory<ServerTypeProvider> {
  private final SupportSolutionModule module;

  private final Provider<FoundationServerTypeProvider> foundationServerTypeProvider;

  public SupportSolutionModule_ProvideServerTypeProviderFactory(SupportSolutionModule module,
      Provider<FoundationServerTypeProvider> foundationServerTypeProvider) {
    this.module = module;
    this.foundationServerTypeProvider = foundationServerTypeProvider;
  }

  @Override
  public ServerTypeProvider get() {
    // Has a single dependency: the FoundationServerTypeProvider is fetched on each call and
    // handed, with the module, to the static method below.
    return provideServerTypeProvider(module, foundationServerTypeProvider.get());
  }

  public static SupportSolutionModule_ProvideServerTypeProviderFactory create(
      SupportSolutionModule module,
      Provider<FoundationServerTypeProvider> foundationServerTypeProvider) {
    return new SupportSolutionModule_ProvideServerTypeProviderFactory(module, foundationServerTypeProvider);
  }

  public static ServerTypeProvider provideServerTypeProvider(SupportSolutionModule instance,
      FoundationServerTypeProvider foundationServerTypeProvider) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideServerTypeProvider(foundationServerTypeProvider));
  }
}
