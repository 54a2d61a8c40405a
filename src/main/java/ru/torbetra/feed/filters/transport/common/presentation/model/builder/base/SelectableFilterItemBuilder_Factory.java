/*
 * Supplies SelectableFilterItemBuilder instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base;

import dagger.internal.Factory;

/**
 * Each get() makes a new SelectableFilterItemBuilder through newInstance. The create() method
 * returns the one factory kept in InstanceHolder instead of making another.
 */
public final class SelectableFilterItemBuilder_Factory implements Factory<SelectableFilterItemBuilder> {
  @Override
  public SelectableFilterItemBuilder get() {
    return newInstance();
  }

  public static SelectableFilterItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectableFilterItemBuilder newInstance() {
    return new SelectableFilterItemBuilder();
  }

  /**
   * The JVM builds INSTANCE once, when create() first reads this holder, so the shared factory
   * appears lazily.
   */
  private static final class InstanceHolder {
    private static final SelectableFilterItemBuilder_Factory INSTANCE = new SelectableFilterItemBuilder_Factory();
  }
}
