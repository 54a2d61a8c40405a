/*
 * Dagger factory for AreaMapper.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get builds a new AreaMapper from whatever section and position mappers the two providers
 * give at that moment.
 */
public final class AreaMapper_Factory implements Factory<AreaMapper> {
  private final Provider<SectionMapper> sectionMapperProvider;

  private final Provider<BduiAreaPositionMapper> bduiAreaPositionMapperProvider;

  public AreaMapper_Factory(Provider<SectionMapper> sectionMapperProvider, Provider<BduiAreaPositionMapper> bduiAreaPositionMapperProvider) {
    this.sectionMapperProvider = sectionMapperProvider;
    this.bduiAreaPositionMapperProvider = bduiAreaPositionMapperProvider;
  }

  @Override
  public AreaMapper get() {
    // The argument order follows the constructor: the section mapper, then the position mapper.
    return newInstance(sectionMapperProvider.get(), bduiAreaPositionMapperProvider.get());
  }

  public static AreaMapper_Factory create(Provider<SectionMapper> sectionMapperProvider, Provider<BduiAreaPositionMapper> bduiAreaPositionMapperProvider) {
    return new AreaMapper_Factory(sectionMapperProvider, bduiAreaPositionMapperProvider);
  }

  /**
   * Builds the mapper from instances already in hand, without asking any provider.
   */
  public static AreaMapper newInstance(SectionMapper sectionMapper, BduiAreaPositionMapper bduiAreaPositionMapper) {
    return new AreaMapper(sectionMapper, bduiAreaPositionMapper);
  }
}
