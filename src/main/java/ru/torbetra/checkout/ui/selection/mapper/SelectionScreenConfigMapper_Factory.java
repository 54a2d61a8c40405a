/*
 * Dagger factory for SelectionScreenConfigMapper: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.selection.mapper;

import dagger.internal.Factory;

/**
 * The mapper needs no dependencies, so this factory holds no providers.
 */
public final class SelectionScreenConfigMapper_Factory implements Factory<SelectionScreenConfigMapper> {
  public SelectionScreenConfigMapper_Factory() {
  }

  @Override
  public SelectionScreenConfigMapper get() {
    // Each call creates a new mapper and does not keep it.
    return newInstance();
  }

  public static SelectionScreenConfigMapper_Factory create() {
    // Hands out one shared factory. It is created lazily, and thread-safely, when InstanceHolder
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static SelectionScreenConfigMapper newInstance() {
    return new SelectionScreenConfigMapper();
  }

  private static final class InstanceHolder {
    private static final SelectionScreenConfigMapper_Factory INSTANCE = new SelectionScreenConfigMapper_Factory();
  }
}
