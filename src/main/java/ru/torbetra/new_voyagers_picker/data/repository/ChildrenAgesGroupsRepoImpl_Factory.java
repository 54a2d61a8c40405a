/*
 * Builds ChildrenAgesGroupsRepoImpl instances for Dagger from two providers, a
 * VoyagersPickerSolutionConfig and a VoyagersRepo. Each get call pulls a fresh value from both
 * providers and passes them to newInstance, so whether instances are shared depends on the
 * providers given to create, not on this factory.
 */
package ru.torbetra.new_voyagers_picker.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class ChildrenAgesGroupsRepoImpl_Factory implements Factory<ChildrenAgesGroupsRepoImpl> {
  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  private final Provider<VoyagersRepo> voyagersRepoProvider;

  public ChildrenAgesGroupsRepoImpl_Factory(Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<VoyagersRepo> voyagersRepoProvider) {
    this.configProvider = configProvider;
    this.voyagersRepoProvider = voyagersRepoProvider;
  }

  @Override
  public ChildrenAgesGroupsRepoImpl get() {
    // The config is fetched before the repo, and both are fetched again on every call, which
    // yields a new repository each time.
    return newInstance(configProvider.get(), voyagersRepoProvider.get());
  }

  public static ChildrenAgesGroupsRepoImpl_Factory create(
      Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<VoyagersRepo> voyagersRepoProvider) {
    return new ChildrenAgesGroupsRepoImpl_Factory(configProvider, voyagersRepoProvider);
  }

  public static ChildrenAgesGroupsRepoImpl newInstance(VoyagersPickerSolutionConfig config,
      VoyagersRepo voyagersRepo) {
    return new ChildrenAgesGroupsRepoImpl(config, voyagersRepo);
  }
}
