/*
 * Factory for the main search screen's BduiProvider, mirroring the About-screen chain but
 * producing a non-generic BduiProvider type from the search main package. get resolves config,
 * dependencies and repository and passes them to BduiMainScreenModule. Because this type differs
 * from the About-screen BduiProvider, the two bindings do not collide within one graph.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.trainapp.ui.main.search.main.BduiProvider;

/**
 * Implements Factory of the raw search-screen BduiProvider type, which is a different class from
 * the generic one used on the About screen.
 */
public final class BduiMainScreenModule_ProvideBduiProviderFactory implements Factory<BduiProvider> {
  private final BduiMainScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public BduiMainScreenModule_ProvideBduiProviderFactory(BduiMainScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public BduiProvider get() {
    // Three Provider lookups per call, in parameter order; the factory caches none of them.
    return provideBduiProvider(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static BduiMainScreenModule_ProvideBduiProviderFactory create(
      BduiMainScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new BduiMainScreenModule_ProvideBduiProviderFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  /**
   * Static form for callers holding resolved inputs, bypassing the Providers.
   */
  public static BduiProvider provideBduiProvider(BduiMainScreenModule instance,
      BduiSolutionConfig solutionConfig, BduiSolutionDependencies solutionDependencies, BduiRepo bduiRepo) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiProvider(solutionConfig, solutionDependencies, bduiRepo));
  }
}
