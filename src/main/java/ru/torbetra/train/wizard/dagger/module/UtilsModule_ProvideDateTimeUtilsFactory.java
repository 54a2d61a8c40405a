/*
 * Supplies DateTimeUtils by calling UtilsModule.provideDateTimeUtils. That method takes no
 * dependencies, so the factory holds only the module.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.core.utils.DateTimeUtils;

public final class UtilsModule_ProvideDateTimeUtilsFactory implements Factory<DateTimeUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideDateTimeUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public DateTimeUtils get() {
    return provideDateTimeUtils(module);
  }

  public static UtilsModule_ProvideDateTimeUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideDateTimeUtilsFactory(module);
  }

  public static DateTimeUtils provideDateTimeUtils(UtilsModule instance) {
    // A null from the module throws a NullPointerException here instead of being passed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeUtils());
  }
}
