/*
 * Dagger factory for SelectionViewStateBuilder, which takes no arguments.
 */
package ru.torbetra.checkout.ui.selection.builder;

import dagger.internal.Factory;

/**
 * The builder's constructor takes no arguments, so the factory holds no providers.
 */
public final class SelectionViewStateBuilder_Factory implements Factory<SelectionViewStateBuilder> {
  @Override
  public SelectionViewStateBuilder get() {
    // Every get() builds a new builder and caches none.
    return newInstance();
  }

  public static SelectionViewStateBuilder_Factory create() {
    // Always returns the same factory; the JVM creates it the first time InstanceHolder is read.
    return InstanceHolder.INSTANCE;
  }

  public static SelectionViewStateBuilder newInstance() {
    return new SelectionViewStateBuilder();
  }

  private static final class InstanceHolder {
    private static final SelectionViewStateBuilder_Factory INSTANCE = new SelectionViewStateBuilder_Factory();
  }
}
