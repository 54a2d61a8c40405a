/*
 * Assembles a ChatBduiProvider from five provided inputs: BduiSolutionConfig,
 * BduiSolutionDependencies, BduiRepo, BduiComposableDependencies and ApplicationInfoProvider. The
 * first four types are the outputs of the other ChatBduiModule factories in this package. Every
 * get() resolves all five providers and passes them to
 * ChatBduiModule.INSTANCE.provideChatBduiProvider. If the providers given here are those unscoped
 * factories, one get() makes the module build a config and a dependencies object twice: once
 * directly here and once inside the BduiRepo factory. Whether those instances are shared therefore
 * depends on the providers the caller supplies.
 */
package ru.torbetra.chat.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies;
import ru.torbetra.chat.ui.bdui.ChatBduiProvider;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBduiModule_ProvideChatBduiProviderFactory implements Factory<ChatBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  private final Provider<BduiComposableDependencies> bduiComposableDependenciesProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  // Only stores the providers; no input is resolved until get().
  public ChatBduiModule_ProvideChatBduiProviderFactory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider,
      Provider<BduiComposableDependencies> bduiComposableDependenciesProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
    this.bduiComposableDependenciesProvider = bduiComposableDependenciesProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public ChatBduiProvider get() {
    // Inputs are resolved left to right: config, dependencies, repo, composable dependencies, then
    // application info. A failure in one stops the rest.
    return provideChatBduiProvider(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get(), bduiComposableDependenciesProvider.get(), applicationInfoProvider.get());
  }

  public static ChatBduiModule_ProvideChatBduiProviderFactory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider,
      Provider<BduiComposableDependencies> bduiComposableDependenciesProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new ChatBduiModule_ProvideChatBduiProviderFactory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider, bduiComposableDependenciesProvider, applicationInfoProvider);
  }

  public static ChatBduiProvider provideChatBduiProvider(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo,
      BduiComposableDependencies bduiComposableDependencies,
      ApplicationInfoProvider applicationInfoProvider) {
    // A null return from the module method fails here with an error instead of being returned.
    return Preconditions.checkNotNullFromProvides(ChatBduiModule.INSTANCE.provideChatBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo, bduiComposableDependencies, applicationInfoProvider));
  }
}
