/*
 * Supplies a BduiRepo by resolving a BduiSolutionConfig and a BduiSolutionDependencies from their
 * providers and passing both to ChatBduiModule.INSTANCE.provideBduiRepo. Nothing is cached here:
 * each get() queries both providers again and calls the module method again. Whether the same repo
 * is reused depends on how the caller wraps this factory.
 */
package ru.torbetra.chat.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBduiModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public ChatBduiModule_ProvideBduiRepoFactory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Config is resolved before dependencies. If the config provider throws, the dependencies
    // provider is never called.
    return provideBduiRepo(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static ChatBduiModule_ProvideBduiRepoFactory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new ChatBduiModule_ProvideBduiRepoFactory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies) {
    // A null return from the module method fails here with an error instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ChatBduiModule.INSTANCE.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
