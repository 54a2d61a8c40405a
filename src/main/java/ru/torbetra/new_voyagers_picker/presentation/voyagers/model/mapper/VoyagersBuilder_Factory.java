/*
 * Supplies VoyagersBuilder, which has no dependencies, so a single factory object is reused while
 * each get() builds a new builder.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.model.mapper;

import dagger.internal.Factory;

public final class VoyagersBuilder_Factory implements Factory<VoyagersBuilder> {
  @Override
  public VoyagersBuilder get() {
    return newInstance();
  }

  public static VoyagersBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersBuilder newInstance() {
    return new VoyagersBuilder();
  }

  /**
   * The JVM initializes this holder once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final VoyagersBuilder_Factory INSTANCE = new VoyagersBuilder_Factory();
  }
}
