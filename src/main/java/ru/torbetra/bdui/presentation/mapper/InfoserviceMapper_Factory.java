/*
 * Dagger factory for InfoserviceMapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;

/**
 * Creates an InfoserviceMapper for Dagger, drawing the BduiSolutionConfig from its provider on
 * each get(). The mapper reads config.areaName for every infoservice block it maps, so the config
 * given here decides the area name those blocks report.
 */
public final class InfoserviceMapper_Factory implements Factory<InfoserviceMapper> {
  private final Provider<BduiSolutionConfig> configProvider;

  public InfoserviceMapper_Factory(Provider<BduiSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public InfoserviceMapper get() {
    return newInstance(configProvider.get());
  }

  public static InfoserviceMapper_Factory create(Provider<BduiSolutionConfig> configProvider) {
    return new InfoserviceMapper_Factory(configProvider);
  }

  public static InfoserviceMapper newInstance(BduiSolutionConfig config) {
    return new InfoserviceMapper(config);
  }
}
