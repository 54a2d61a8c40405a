/*
 * Turns a FoundationServerTypeProvider into a value of type ServerTypeProvider by passing it
 * through DetailsModule.Companion.provideServerTypeProvider. A ServerTypeProvider is one of the
 * inputs of DetailsModule_Companion_ProvideInformersFeatureApiFactory.
 */
package ru.torbetra.avia.wizard.screens.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

public final class DetailsModule_Companion_ProvideServerTypeProviderFactory implements Factory<ServerTypeProvider> {
  private final Provider<FoundationServerTypeProvider> foundationServerTypeProvider;

  public DetailsModule_Companion_ProvideServerTypeProviderFactory(
      Provider<FoundationServerTypeProvider> foundationServerTypeProvider) {
    this.foundationServerTypeProvider = foundationServerTypeProvider;
  }

  @Override
  public ServerTypeProvider get() {
    return provideServerTypeProvider(foundationServerTypeProvider.get());
  }

  public static DetailsModule_Companion_ProvideServerTypeProviderFactory create(
      Provider<FoundationServerTypeProvider> foundationServerTypeProvider) {
    return new DetailsModule_Companion_ProvideServerTypeProviderFactory(foundationServerTypeProvider);
  }

  public static ServerTypeProvider provideServerTypeProvider(
      FoundationServerTypeProvider foundationServerTypeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never flows into the informers API.
    return Preconditions.checkNotNullFromProvides(DetailsModule.Companion.provideServerTypeProvider(foundationServerTypeProvider));
  }
}
