/*
 * Supplies a ZonedDateTimeParser from UserSpaceCoreModule.Companion.provideZonedDateTimeParser.
 * With no dependencies, create() returns one factory that is built lazily and shared.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class UserSpaceCoreModule_Companion_ProvideZonedDateTimeParserFactory implements Factory<ZonedDateTimeParser> {
  @Override
  public ZonedDateTimeParser get() {
    return provideZonedDateTimeParser();
  }

  public static UserSpaceCoreModule_Companion_ProvideZonedDateTimeParserFactory create() {
    // The JVM initializes InstanceHolder only once, on first access, which makes INSTANCE a single
    // lazily created object.
    return InstanceHolder.INSTANCE;
  }

  public static ZonedDateTimeParser provideZonedDateTimeParser() {
    // The parser itself is requested from the module on each call and checked for null, throwing
    // NullPointerException if absent.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideZonedDateTimeParser());
  }

  private static final class InstanceHolder {
    private static final UserSpaceCoreModule_Companion_ProvideZonedDateTimeParserFactory INSTANCE = new UserSpaceCoreModule_Companion_ProvideZonedDateTimeParserFactory();
  }
}
