/*
 * Generated Dagger factory of FiltersViewStateReducer: the reducer has no dependencies, so one factory instance serves all.
 */
package ru.torbetra.calendar.presentation.reducer;

import dagger.internal.Factory;

public final class FiltersViewStateReducer_Factory implements Factory<FiltersViewStateReducer> {
  @Override
  public FiltersViewStateReducer get() {
    return newInstance();
  }

  public static FiltersViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersViewStateReducer newInstance() {
    return new FiltersViewStateReducer();
  }

  private static final class InstanceHolder {
    private static final FiltersViewStateReducer_Factory INSTANCE = new FiltersViewStateReducer_Factory();
  }
}
