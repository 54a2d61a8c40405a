/*
 * Supplies UserWaySearchRequest to the graph by delegating to AnalyticsModule. Both get and the
 * static method go through the same null check.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;

public final class AnalyticsModule_ProvidesUserWaySearchRequestFactory implements Factory<UserWaySearchRequest> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesUserWaySearchRequestFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public UserWaySearchRequest get() {
    return providesUserWaySearchRequest(module);
  }

  public static AnalyticsModule_ProvidesUserWaySearchRequestFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvidesUserWaySearchRequestFactory(module);
  }

  public static UserWaySearchRequest providesUserWaySearchRequest(AnalyticsModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserWaySearchRequest());
  }
}
