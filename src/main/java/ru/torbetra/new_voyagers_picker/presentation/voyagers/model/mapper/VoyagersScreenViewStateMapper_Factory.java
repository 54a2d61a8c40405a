/*
 * Supplies VoyagersScreenViewStateMapper, whose only dependency is a VoyagersPickerSolutionConfig.
 * get() reads the config provider and forwards the value through newInstance to the mapper's
 * constructor.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class VoyagersScreenViewStateMapper_Factory implements Factory<VoyagersScreenViewStateMapper> {
  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  public VoyagersScreenViewStateMapper_Factory(
      Provider<VoyagersPickerSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public VoyagersScreenViewStateMapper get() {
    // The config is fetched again on every get(), so each mapper receives whatever instance the
    // provider returns at that moment.
    return newInstance(configProvider.get());
  }

  public static VoyagersScreenViewStateMapper_Factory create(
      Provider<VoyagersPickerSolutionConfig> configProvider) {
    return new VoyagersScreenViewStateMapper_Factory(configProvider);
  }

  public static VoyagersScreenViewStateMapper newInstance(VoyagersPickerSolutionConfig config) {
    return new VoyagersScreenViewStateMapper(config);
  }
}
