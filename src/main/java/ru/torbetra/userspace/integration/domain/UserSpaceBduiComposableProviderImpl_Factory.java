/*
 * Builds UserSpaceBduiComposableProviderImpl objects for Dagger from four injected inputs: a BDUI
 * solution config, the solution dependencies, a BduiRepo and the user-space model mapper. The
 * constructor only stores the four providers, and nothing is resolved until get runs. get pulls
 * one value from each provider and passes them, in that order, to newInstance. create is the
 * static entry that wires the providers, and newInstance lets callers construct the object
 * directly from values they already have.
 */
package ru.torbetra.userspace.integration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.userspace.integration.di.mappers.UserSpaceBduiModelMapper;

public final class UserSpaceBduiComposableProviderImpl_Factory implements Factory<UserSpaceBduiComposableProviderImpl> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  private final Provider<UserSpaceBduiModelMapper> bduiModelMapperProvider;

  public UserSpaceBduiComposableProviderImpl_Factory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider, Provider<UserSpaceBduiModelMapper> bduiModelMapperProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
    this.bduiModelMapperProvider = bduiModelMapperProvider;
  }

  @Override
  public UserSpaceBduiComposableProviderImpl get() {
    // Each call asks every provider again, so whether the config, repo and mapper are shared or
    // fresh depends on how those providers were wired, not on this factory.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get(), bduiModelMapperProvider.get());
  }

  public static UserSpaceBduiComposableProviderImpl_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider, Provider<UserSpaceBduiModelMapper> bduiModelMapperProvider) {
    return new UserSpaceBduiComposableProviderImpl_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider, bduiModelMapperProvider);
  }

  public static UserSpaceBduiComposableProviderImpl newInstance(
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies,
      BduiRepo bduiRepo, UserSpaceBduiModelMapper bduiModelMapper) {
    return new UserSpaceBduiComposableProviderImpl(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo, bduiModelMapper);
  }
}
