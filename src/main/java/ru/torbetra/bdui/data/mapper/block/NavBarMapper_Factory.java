/*
 * Dagger factory for NavBarMapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

/**
 * Builds NavBarMapper from providers of its action and coloured text mappers. Each get() yields a
 * new mapper, since nothing is cached here.
 */
public final class NavBarMapper_Factory implements Factory<NavBarMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  /**
   * Holds the two providers; neither is resolved until get().
   */
  public NavBarMapper_Factory(Provider<ActionMapper> actionMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public NavBarMapper get() {
    // Resolves the action mapper before the coloured text mapper, the same order as the
    // NavBarMapper constructor.
    return newInstance(actionMapperProvider.get(), coloredTextMapperProvider.get());
  }

  public static NavBarMapper_Factory create(Provider<ActionMapper> actionMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new NavBarMapper_Factory(actionMapperProvider, coloredTextMapperProvider);
  }

  /**
   * Constructs the mapper directly from ready mappers, for callers that do not use providers.
   */
  public static NavBarMapper newInstance(ActionMapper actionMapper, ColoredTextMapper coloredTextMapper) {
    return new NavBarMapper(actionMapper, coloredTextMapper);
  }
}
