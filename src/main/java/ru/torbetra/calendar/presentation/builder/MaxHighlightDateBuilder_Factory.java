/*
 * Generated Dagger factory of MaxHighlightDateBuilder: the builder has no dependencies, so one factory instance serves all.
 */
package ru.torbetra.calendar.presentation.builder;

import dagger.internal.Factory;

public final class MaxHighlightDateBuilder_Factory implements Factory<MaxHighlightDateBuilder> {
  @Override
  public MaxHighlightDateBuilder get() {
    return newInstance();
  }

  public static MaxHighlightDateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaxHighlightDateBuilder newInstance() {
    return new MaxHighlightDateBuilder();
  }

  private static final class InstanceHolder {
    private static final MaxHighlightDateBuilder_Factory INSTANCE = new MaxHighlightDateBuilder_Factory();
  }
}
