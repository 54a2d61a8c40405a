/*
 * Builds ChatBduiProvider objects for Dagger by keeping one javax.inject Provider for each
 * constructor argument and resolving all of them on every get() call. create wraps the five
 * providers in a factory. get pulls a value from each provider in constructor order and passes
 * them to newInstance, which calls the constructor directly. The only state kept is the final
 * provider references, so each get() returns a new ChatBduiProvider.
 */
package ru.torbetra.chat.ui.bdui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class ChatBduiProvider_Factory implements Factory<ChatBduiProvider> {
  /**
   * Every field holds a Provider rather than a value. Dependencies are therefore looked up when
   * get() runs, not when the factory is built.
   */
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  private final Provider<BduiComposableDependencies> bduiComposableDependenciesProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public ChatBduiProvider_Factory(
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
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one of them throws, the later ones are never called and no instance is built.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get(), bduiComposableDependenciesProvider.get(), applicationInfoProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the given providers unchanged and does not
   * resolve any of them.
   */
  public static ChatBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider,
      Provider<BduiComposableDependencies> bduiComposableDependenciesProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new ChatBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider, bduiComposableDependenciesProvider, applicationInfoProvider);
  }

  /**
   * Lets callers that already hold resolved values build the object without going through
   * providers. get() also routes through here, so construction happens in one place.
   */
  public static ChatBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo,
      BduiComposableDependencies bduiComposableDependencies,
      ApplicationInfoProvider applicationInfoProvider) {
    return new ChatBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo, bduiComposableDependencies, applicationInfoProvider);
  }
}
