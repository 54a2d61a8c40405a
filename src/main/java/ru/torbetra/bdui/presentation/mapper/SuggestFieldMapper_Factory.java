/*
 * Supplies SuggestFieldMapper, which takes no dependencies, so one shared factory instance is
 * enough. create() returns that instance, and get() builds a new mapper on every call.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class SuggestFieldMapper_Factory implements Factory<SuggestFieldMapper> {
  @Override
  public SuggestFieldMapper get() {
    return newInstance();
  }

  public static SuggestFieldMapper_Factory create() {
    // Every caller receives the same factory object, since it has no state.
    return InstanceHolder.INSTANCE;
  }

  public static SuggestFieldMapper newInstance() {
    return new SuggestFieldMapper();
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    private static final SuggestFieldMapper_Factory INSTANCE = new SuggestFieldMapper_Factory();
  }
}
