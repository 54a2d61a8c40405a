/*
 * Generated Dagger factory of NewCalendarProductConfigBuilder: the builder has no dependencies, so
 * one factory instance serves all.
 */
package ru.torbetra.search.data.mapper;

import dagger.internal.Factory;

public final class NewCalendarProductConfigBuilder_Factory implements Factory<NewCalendarProductConfigBuilder> {
  @Override
  public NewCalendarProductConfigBuilder get() {
    return newInstance();
  }

  public static NewCalendarProductConfigBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewCalendarProductConfigBuilder newInstance() {
    return new NewCalendarProductConfigBuilder();
  }

  private static final class InstanceHolder {
    private static final NewCalendarProductConfigBuilder_Factory INSTANCE = new NewCalendarProductConfigBuilder_Factory();
  }
}
