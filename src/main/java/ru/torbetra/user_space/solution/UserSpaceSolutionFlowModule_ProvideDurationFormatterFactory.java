/*
 * Adapts the module's provideDurationFormatter method to a Dagger Factory. The factory keeps the
 * module instance and, on each get(), calls that method and rejects a null result.
 */
package ru.torbetra.user_space.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;

public final class UserSpaceSolutionFlowModule_ProvideDurationFormatterFactory implements Factory<DurationFormatter> {
  private final UserSpaceSolutionFlowModule module;

  public UserSpaceSolutionFlowModule_ProvideDurationFormatterFactory(
      UserSpaceSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public DurationFormatter get() {
    return provideDurationFormatter(module);
  }

  public static UserSpaceSolutionFlowModule_ProvideDurationFormatterFactory create(
      UserSpaceSolutionFlowModule module) {
    return new UserSpaceSolutionFlowModule_ProvideDurationFormatterFactory(module);
  }

  public static DurationFormatter provideDurationFormatter(UserSpaceSolutionFlowModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a bad
    // module fails at injection instead of later, when the formatter is used.
    return Preconditions.checkNotNullFromProvides(module.provideDurationFormatter());
  }
}
