/*
 * Dagger factory for SectionMapper.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;
import ru.torbetra.bdui.data.mapper.block.BlockMapper;

/**
 * Builds SectionMapper from five providers, one per constructor argument. It stores no mapper, so
 * every get() returns a fresh one.
 */
public final class SectionMapper_Factory implements Factory<SectionMapper> {
  private final Provider<IconButtonMapper> iconButtonMapperProvider;

  private final Provider<BlockMapper> blockMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<TimestampMapper> timestampMapperProvider;

  /**
   * Only stores the providers. None is called here, so building the factory builds none of the
   * five mappers.
   */
  public SectionMapper_Factory(Provider<IconButtonMapper> iconButtonMapperProvider, Provider<BlockMapper> blockMapperProvider, Provider<ActionMapper> actionMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<TimestampMapper> timestampMapperProvider) {
    this.iconButtonMapperProvider = iconButtonMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.timestampMapperProvider = timestampMapperProvider;
  }

  @Override
  public SectionMapper get() {
    // Each call asks all five providers in this order and hands the results to newInstance. A
    // provider that throws stops construction before any SectionMapper exists.
    return newInstance(iconButtonMapperProvider.get(), blockMapperProvider.get(), actionMapperProvider.get(), coloredTextMapperProvider.get(), timestampMapperProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it does nothing beyond calling the constructor.
   */
  public static SectionMapper_Factory create(Provider<IconButtonMapper> iconButtonMapperProvider, Provider<BlockMapper> blockMapperProvider, Provider<ActionMapper> actionMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<TimestampMapper> timestampMapperProvider) {
    return new SectionMapper_Factory(iconButtonMapperProvider, blockMapperProvider, actionMapperProvider, coloredTextMapperProvider, timestampMapperProvider);
  }

  /**
   * Builds a SectionMapper from ready instances without providers. The arguments reach the
   * SectionMapper constructor in the same order they are listed here.
   */
  public static SectionMapper newInstance(IconButtonMapper iconButtonMapper, BlockMapper blockMapper, ActionMapper actionMapper, ColoredTextMapper coloredTextMapper, TimestampMapper timestampMapper) {
    return new SectionMapper(iconButtonMapper, blockMapper, actionMapper, coloredTextMapper, timestampMapper);
  }
}
