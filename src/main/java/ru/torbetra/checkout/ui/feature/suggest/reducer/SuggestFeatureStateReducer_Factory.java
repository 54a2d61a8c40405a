/*
 * Supplies SuggestFeatureStateReducer objects. The reducer needs no arguments, so one factory from
 * InstanceHolder is shared, and each get() builds a new reducer.
 */
package ru.torbetra.checkout.ui.feature.suggest.reducer;

import dagger.internal.Factory;

public final class SuggestFeatureStateReducer_Factory implements Factory<SuggestFeatureStateReducer> {
  @Override
  public SuggestFeatureStateReducer get() {
    return newInstance();
  }

  public static SuggestFeatureStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestFeatureStateReducer newInstance() {
    return new SuggestFeatureStateReducer();
  }

  private static final class InstanceHolder {
    private static final SuggestFeatureStateReducer_Factory INSTANCE = new SuggestFeatureStateReducer_Factory();
  }
}
