/*
 * Supplies the ZonedDateTimeParser that CheckoutCoreCommonModule creates.
 */
package ru.torbetra.checkout.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

/**
 * Has no Provider fields because the module's parser method takes no inputs.
 */
public final class CheckoutCoreCommonModule_ProvideZonedDateTimeParserFactory implements Factory<ZonedDateTimeParser> {
  private final CheckoutCoreCommonModule module;

  public CheckoutCoreCommonModule_ProvideZonedDateTimeParserFactory(CheckoutCoreCommonModule module) {
    this.module = module;
  }

  @Override
  public ZonedDateTimeParser get() {
    // Does not cache, so each get() asks the module for a parser again.
    return provideZonedDateTimeParser(module);
  }

  public static CheckoutCoreCommonModule_ProvideZonedDateTimeParserFactory create(CheckoutCoreCommonModule module) {
    return new CheckoutCoreCommonModule_ProvideZonedDateTimeParserFactory(module);
  }

  public static ZonedDateTimeParser provideZonedDateTimeParser(CheckoutCoreCommonModule instance) {
    // The module's result is checked for null, so a null parser fails at this point with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideZonedDateTimeParser());
  }
}
