/*
 * Builds BusUpsaleMapper objects from an upsale action mapper and an upsale button mapper. Both
 * Providers are stored at construction and resolved only inside get(), action mapper first. The
 * two results are passed to newInstance, so each get() produces a new upsale mapper.
 * BusOrderMapper_Factory takes that mapper as its last input.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleActionMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleButtonMapper;

public final class BusUpsaleMapper_Factory implements Factory<BusUpsaleMapper> {
  private final Provider<UpsaleActionMapper> actionMapperProvider;

  private final Provider<UpsaleButtonMapper> buttonMapperProvider;

  public BusUpsaleMapper_Factory(Provider<UpsaleActionMapper> actionMapperProvider, Provider<UpsaleButtonMapper> buttonMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public BusUpsaleMapper get() {
    // Two lookups, evaluated left to right. If the action Provider throws, the button mapper is
    // never requested.
    return newInstance(actionMapperProvider.get(), buttonMapperProvider.get());
  }

  public static BusUpsaleMapper_Factory create(Provider<UpsaleActionMapper> actionMapperProvider, Provider<UpsaleButtonMapper> buttonMapperProvider) {
    return new BusUpsaleMapper_Factory(actionMapperProvider, buttonMapperProvider);
  }

  /**
   * Action and button mapper types differ, so swapping the arguments is a compile error.
   */
  public static BusUpsaleMapper newInstance(UpsaleActionMapper actionMapper, UpsaleButtonMapper buttonMapper) {
    return new BusUpsaleMapper(actionMapper, buttonMapper);
  }
}
