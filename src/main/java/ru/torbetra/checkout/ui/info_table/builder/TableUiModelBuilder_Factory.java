/*
 * Produces TableUiModelBuilder objects, which take no dependencies, so newInstance() just calls
 * the no-argument constructor.
 */
package ru.torbetra.checkout.ui.info_table.builder;

import dagger.internal.Factory;

public final class TableUiModelBuilder_Factory implements Factory<TableUiModelBuilder> {
  @Override
  public TableUiModelBuilder get() {
    return newInstance();
  }

  public static TableUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TableUiModelBuilder newInstance() {
    return new TableUiModelBuilder();
  }

  /**
   * Initialized once, on the first create() call, so callers share one stateless factory, while
   * get() still returns a new builder each time.
   */
  private static final class InstanceHolder {
    private static final TableUiModelBuilder_Factory INSTANCE = new TableUiModelBuilder_Factory();
  }
}
