/*
 * Dagger factory for SelectionViewStateReducer: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.selection;

import dagger.internal.Factory;

/**
 * The reducer needs no dependencies, so the factory holds no providers.
 */
public final class SelectionViewStateReducer_Factory implements Factory<SelectionViewStateReducer> {
  public SelectionViewStateReducer_Factory() {
  }

  @Override
  public SelectionViewStateReducer get() {
    // Each call returns a new reducer; this factory does not cache it.
    return newInstance();
  }

  public static SelectionViewStateReducer_Factory create() {
    // Returns one shared factory, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static SelectionViewStateReducer newInstance() {
    return new SelectionViewStateReducer();
  }

  private static final class InstanceHolder {
    private static final SelectionViewStateReducer_Factory INSTANCE = new SelectionViewStateReducer_Factory();
  }
}
