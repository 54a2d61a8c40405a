/*
 * Supplies ChildrenScreenDomainReducer without dependencies, and each get() constructs a new
 * reducer.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.reducer;

import dagger.internal.Factory;

public final class ChildrenScreenDomainReducer_Factory implements Factory<ChildrenScreenDomainReducer> {
  @Override
  public ChildrenScreenDomainReducer get() {
    return newInstance();
  }

  public static ChildrenScreenDomainReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChildrenScreenDomainReducer newInstance() {
    return new ChildrenScreenDomainReducer();
  }

  /**
   * Initialised by the JVM on first use from create(), which gives one shared factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ChildrenScreenDomainReducer_Factory INSTANCE = new ChildrenScreenDomainReducer_Factory();
  }
}
