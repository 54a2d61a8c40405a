/*
 * Supplies ChildrenViewStateMapper, which takes no dependencies, so get() just calls the
 * no-argument constructor.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.model.mapper;

import dagger.internal.Factory;

public final class ChildrenViewStateMapper_Factory implements Factory<ChildrenViewStateMapper> {
  @Override
  public ChildrenViewStateMapper get() {
    return newInstance();
  }

  public static ChildrenViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChildrenViewStateMapper newInstance() {
    return new ChildrenViewStateMapper();
  }

  /**
   * The JVM builds INSTANCE when create() first touches this class, so every caller shares one
   * factory.
   */
  private static final class InstanceHolder {
    private static final ChildrenViewStateMapper_Factory INSTANCE = new ChildrenViewStateMapper_Factory();
  }
}
