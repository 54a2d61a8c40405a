/*
 * Supplies FilterBarMapper instances for Dagger from a ColoredTextMapper provider and an
 * ActionMapper provider. Both are resolved only inside get(), colored text first, and each call
 * constructs a new FilterBarMapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;

public final class FilterBarMapper_Factory implements Factory<FilterBarMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  public FilterBarMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public FilterBarMapper get() {
    return newInstance(coloredTextMapperProvider.get(), actionMapperProvider.get());
  }

  /**
   * Static alias for the constructor that stores the two providers without calling them.
   */
  public static FilterBarMapper_Factory create(Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    return new FilterBarMapper_Factory(coloredTextMapperProvider, actionMapperProvider);
  }

  /**
   * Builds a FilterBarMapper straight from ready collaborators, with no providers involved.
   */
  public static FilterBarMapper newInstance(ColoredTextMapper coloredTextMapper,
      ActionMapper actionMapper) {
    return new FilterBarMapper(coloredTextMapper, actionMapper);
  }
}
