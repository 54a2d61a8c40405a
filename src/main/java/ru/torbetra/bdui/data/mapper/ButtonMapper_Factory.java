/*
 * Dagger factory for ButtonMapper.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

/**
 * Each get makes a new ButtonMapper from one action mapper and one coloured text mapper, drawn
 * from the two providers at that moment.
 */
public final class ButtonMapper_Factory implements Factory<ButtonMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  public ButtonMapper_Factory(Provider<ActionMapper> actionMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
  }

  @Override
  public ButtonMapper get() {
    // The argument order follows the constructor: the action mapper first, then the coloured text
    // mapper.
    return newInstance(actionMapperProvider.get(), coloredTextMapperProvider.get());
  }

  public static ButtonMapper_Factory create(Provider<ActionMapper> actionMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider) {
    return new ButtonMapper_Factory(actionMapperProvider, coloredTextMapperProvider);
  }

  /**
   * Builds the mapper straight from instances in hand, bypassing the providers.
   */
  public static ButtonMapper newInstance(ActionMapper actionMapper, ColoredTextMapper coloredTextMapper) {
    return new ButtonMapper(actionMapper, coloredTextMapper);
  }
}
