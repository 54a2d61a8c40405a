/*
 * Supplies AviaUpsaleMapper built from a ColoredTextMapper, an UpsaleActionMapper and an
 * UpsaleButtonMapper, each taken from its provider at build time. get() resolves the three
 * providers in field order and forwards the results to newInstance, which calls the mapper's
 * constructor with them in the same order.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleActionMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleButtonMapper;

public final class AviaUpsaleMapper_Factory implements Factory<AviaUpsaleMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<UpsaleActionMapper> actionMapperProvider;

  private final Provider<UpsaleButtonMapper> buttonMapperProvider;

  public AviaUpsaleMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<UpsaleActionMapper> actionMapperProvider, Provider<UpsaleButtonMapper> buttonMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public AviaUpsaleMapper get() {
    // Nothing is cached: each call yields a new AviaUpsaleMapper, and a null provider field fails
    // here with a NullPointerException rather than in the constructor.
    return newInstance(coloredTextMapperProvider.get(), actionMapperProvider.get(), buttonMapperProvider.get());
  }

  public static AviaUpsaleMapper_Factory create(Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<UpsaleActionMapper> actionMapperProvider, Provider<UpsaleButtonMapper> buttonMapperProvider) {
    return new AviaUpsaleMapper_Factory(coloredTextMapperProvider, actionMapperProvider, buttonMapperProvider);
  }

  /**
   * Can be used without any provider when the three mappers already exist.
   */
  public static AviaUpsaleMapper newInstance(ColoredTextMapper coloredTextMapper, UpsaleActionMapper actionMapper, UpsaleButtonMapper buttonMapper) {
    return new AviaUpsaleMapper(coloredTextMapper, actionMapper, buttonMapper);
  }
}
