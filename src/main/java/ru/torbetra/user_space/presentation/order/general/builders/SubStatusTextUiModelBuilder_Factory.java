/*
 * Supplies SubStatusTextUiModelBuilder to Dagger; its builder has no dependencies, so create()
 * returns one shared factory instead of allocating one per lookup.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

public final class SubStatusTextUiModelBuilder_Factory implements Factory<SubStatusTextUiModelBuilder> {
  @Override
  public SubStatusTextUiModelBuilder get() {
    // Returns a fresh builder every time; nothing is cached.
    return newInstance();
  }

  public static SubStatusTextUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubStatusTextUiModelBuilder newInstance() {
    return new SubStatusTextUiModelBuilder();
  }

  private static final class InstanceHolder {
    private static final SubStatusTextUiModelBuilder_Factory INSTANCE = new SubStatusTextUiModelBuilder_Factory();
  }
}
