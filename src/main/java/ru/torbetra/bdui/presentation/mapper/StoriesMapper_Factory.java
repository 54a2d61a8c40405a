/*
 * Dagger factory for StoriesMapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;

/**
 * Builds a StoriesMapper for Dagger from a BduiSolutionConfig taken from its provider on each
 * get(). create only stores the provider, so the config is not requested until the first get().
 */
public final class StoriesMapper_Factory implements Factory<StoriesMapper> {
  private final Provider<BduiSolutionConfig> configProvider;

  public StoriesMapper_Factory(Provider<BduiSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public StoriesMapper get() {
    return newInstance(configProvider.get());
  }

  public static StoriesMapper_Factory create(Provider<BduiSolutionConfig> configProvider) {
    return new StoriesMapper_Factory(configProvider);
  }

  public static StoriesMapper newInstance(BduiSolutionConfig config) {
    return new StoriesMapper(config);
  }
}
