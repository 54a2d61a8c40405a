/*
 * Provides FieldVisibilityReducer without inputs; a single factory object, made on the first
 * create() call through InstanceHolder, serves every caller, yet each get() still returns a newly
 * constructed reducer.
 */
package ru.torbetra.checkout.ui.voyagers.reducer.field;

import dagger.internal.Factory;

public final class FieldVisibilityReducer_Factory implements Factory<FieldVisibilityReducer> {
  @Override
  public FieldVisibilityReducer get() {
    return newInstance();
  }

  public static FieldVisibilityReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldVisibilityReducer newInstance() {
    return new FieldVisibilityReducer();
  }

  private static final class InstanceHolder {
    private static final FieldVisibilityReducer_Factory INSTANCE = new FieldVisibilityReducer_Factory();
  }
}
