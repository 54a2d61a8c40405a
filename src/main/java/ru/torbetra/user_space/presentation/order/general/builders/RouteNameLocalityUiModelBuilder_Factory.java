/*
 * Supplies RouteNameLocalityUiModelBuilder to Dagger; since the builder takes no constructor
 * arguments, a single factory, created lazily through InstanceHolder, serves every request.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

public final class RouteNameLocalityUiModelBuilder_Factory implements Factory<RouteNameLocalityUiModelBuilder> {
  @Override
  public RouteNameLocalityUiModelBuilder get() {
    // Delegates to newInstance, so injected construction and direct construction stay identical.
    return newInstance();
  }

  public static RouteNameLocalityUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteNameLocalityUiModelBuilder newInstance() {
    return new RouteNameLocalityUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final RouteNameLocalityUiModelBuilder_Factory INSTANCE = new RouteNameLocalityUiModelBuilder_Factory();
  }
}
