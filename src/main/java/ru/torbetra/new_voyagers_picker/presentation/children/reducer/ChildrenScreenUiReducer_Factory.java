/*
 * Supplies ChildrenScreenUiReducer, which takes no constructor arguments, so get() and newInstance
 * both just create one.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.reducer;

import dagger.internal.Factory;

public final class ChildrenScreenUiReducer_Factory implements Factory<ChildrenScreenUiReducer> {
  @Override
  public ChildrenScreenUiReducer get() {
    return newInstance();
  }

  public static ChildrenScreenUiReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChildrenScreenUiReducer newInstance() {
    return new ChildrenScreenUiReducer();
  }

  /**
   * One factory object per class loader, built lazily when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ChildrenScreenUiReducer_Factory INSTANCE = new ChildrenScreenUiReducer_Factory();
  }
}
