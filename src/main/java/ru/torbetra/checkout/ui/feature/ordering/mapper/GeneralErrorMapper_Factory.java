/*
 * Provides GeneralErrorMapper, which takes no dependencies. create() returns a single shared
 * factory, and get() calls newInstance for a new mapper every time;
 * OrderingFeatureEventBuilder_Factory consumes these mappers.
 */
package ru.torbetra.checkout.ui.feature.ordering.mapper;

import dagger.internal.Factory;

public final class GeneralErrorMapper_Factory implements Factory<GeneralErrorMapper> {
  @Override
  public GeneralErrorMapper get() {
    return newInstance();
  }

  public static GeneralErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralErrorMapper newInstance() {
    return new GeneralErrorMapper();
  }

  private static final class InstanceHolder {
    private static final GeneralErrorMapper_Factory INSTANCE = new GeneralErrorMapper_Factory();
  }
}
