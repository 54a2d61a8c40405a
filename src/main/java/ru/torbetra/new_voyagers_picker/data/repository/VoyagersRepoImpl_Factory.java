/*
 * Dagger factory that constructs a VoyagersRepoImpl from the config its provider supplies, with a
 * new repository and a fresh provider lookup on every get.
 */
package ru.torbetra.new_voyagers_picker.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class VoyagersRepoImpl_Factory implements Factory<VoyagersRepoImpl> {
  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  public VoyagersRepoImpl_Factory(Provider<VoyagersPickerSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public VoyagersRepoImpl get() {
    return newInstance(configProvider.get());
  }

  public static VoyagersRepoImpl_Factory create(
      Provider<VoyagersPickerSolutionConfig> configProvider) {
    return new VoyagersRepoImpl_Factory(configProvider);
  }

  /**
   * Direct constructor call used when the config value is already available.
   */
  public static VoyagersRepoImpl newInstance(VoyagersPickerSolutionConfig config) {
    return new VoyagersRepoImpl(config);
  }
}
