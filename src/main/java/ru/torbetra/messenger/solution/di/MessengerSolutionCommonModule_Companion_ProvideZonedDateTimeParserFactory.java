/*
 * Supplies the ZonedDateTimeParser from the module companion, with no dependencies. create always
 * returns the one stateless factory kept in InstanceHolder.
 */
package ru.torbetra.messenger.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class MessengerSolutionCommonModule_Companion_ProvideZonedDateTimeParserFactory implements Factory<ZonedDateTimeParser> {
  @Override
  public ZonedDateTimeParser get() {
    // The module method runs on every get, so parser reuse depends on how the component scopes
    // this binding.
    return provideZonedDateTimeParser();
  }

  public static MessengerSolutionCommonModule_Companion_ProvideZonedDateTimeParserFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ZonedDateTimeParser provideZonedDateTimeParser() {
    return Preconditions.checkNotNullFromProvides(MessengerSolutionCommonModule.Companion.provideZonedDateTimeParser());
  }

  /**
   * The holder class creates the single factory lazily, on first create call, and the JVM's class
   * initialization keeps that safe across threads.
   */
  private static final class InstanceHolder {
    private static final MessengerSolutionCommonModule_Companion_ProvideZonedDateTimeParserFactory INSTANCE = new MessengerSolutionCommonModule_Companion_ProvideZonedDateTimeParserFactory();
  }
}
