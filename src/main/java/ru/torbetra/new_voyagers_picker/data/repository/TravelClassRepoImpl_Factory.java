/*
 * Dagger factory that makes a TravelClassRepoImpl from the VoyagersPickerSolutionConfig its
 * provider returns; get asks the provider again on each call, so every call gives a new
 * repository.
 */
package ru.torbetra.new_voyagers_picker.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class TravelClassRepoImpl_Factory implements Factory<TravelClassRepoImpl> {
  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  public TravelClassRepoImpl_Factory(Provider<VoyagersPickerSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TravelClassRepoImpl get() {
    return newInstance(configProvider.get());
  }

  public static TravelClassRepoImpl_Factory create(
      Provider<VoyagersPickerSolutionConfig> configProvider) {
    return new TravelClassRepoImpl_Factory(configProvider);
  }

  /**
   * Static entry point for callers that already hold the config, bypassing the provider.
   */
  public static TravelClassRepoImpl newInstance(VoyagersPickerSolutionConfig config) {
    return new TravelClassRepoImpl(config);
  }
}
