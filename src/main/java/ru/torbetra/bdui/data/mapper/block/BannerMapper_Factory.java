/*
 * Produces BannerMapper instances for Dagger by combining a ButtonMapper, a ColoredTextMapper, a
 * BannersVisibilityCache and an ActionMapper, each obtained from its own Provider. Construction
 * only stores the providers. get() resolves all four in declaration order and passes them to
 * newInstance, which calls the BannerMapper constructor, so every get() returns a new mapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.data.mapper.ButtonMapper;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper;
import ru.torbetra.bdui.data.mapper.action.ActionMapper;
import ru.torbetra.bdui.data.persistence.BannersVisibilityCache;

public final class BannerMapper_Factory implements Factory<BannerMapper> {
  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  /**
   * Whether successive BannerMappers see the same visibility cache depends on what this provider
   * returns, because get() asks it anew each time.
   */
  private final Provider<BannersVisibilityCache> bannersVisibilityCacheProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  public BannerMapper_Factory(Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<BannersVisibilityCache> bannersVisibilityCacheProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.bannersVisibilityCacheProvider = bannersVisibilityCacheProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public BannerMapper get() {
    return newInstance(buttonMapperProvider.get(), coloredTextMapperProvider.get(), bannersVisibilityCacheProvider.get(), actionMapperProvider.get());
  }

  public static BannerMapper_Factory create(Provider<ButtonMapper> buttonMapperProvider,
      Provider<ColoredTextMapper> coloredTextMapperProvider,
      Provider<BannersVisibilityCache> bannersVisibilityCacheProvider,
      Provider<ActionMapper> actionMapperProvider) {
    return new BannerMapper_Factory(buttonMapperProvider, coloredTextMapperProvider, bannersVisibilityCacheProvider, actionMapperProvider);
  }

  /**
   * Lets callers holding ready-made collaborators skip the providers. The four arguments reach the
   * BannerMapper constructor in this same order.
   */
  public static BannerMapper newInstance(ButtonMapper buttonMapper,
      ColoredTextMapper coloredTextMapper, BannersVisibilityCache bannersVisibilityCache,
      ActionMapper actionMapper) {
    return new BannerMapper(buttonMapper, coloredTextMapper, bannersVisibilityCache, actionMapper);
  }
}
