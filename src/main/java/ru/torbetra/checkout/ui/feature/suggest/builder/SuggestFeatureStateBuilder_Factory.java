/*
 * Supplies SuggestFeatureStateBuilder objects. The builder takes no arguments, so create() returns
 * one shared factory, and get() makes a new builder on each call.
 */
package ru.torbetra.checkout.ui.feature.suggest.builder;

import dagger.internal.Factory;

public final class SuggestFeatureStateBuilder_Factory implements Factory<SuggestFeatureStateBuilder> {
  @Override
  public SuggestFeatureStateBuilder get() {
    return newInstance();
  }

  public static SuggestFeatureStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestFeatureStateBuilder newInstance() {
    return new SuggestFeatureStateBuilder();
  }

  private static final class InstanceHolder {
    private static final SuggestFeatureStateBuilder_Factory INSTANCE = new SuggestFeatureStateBuilder_Factory();
  }
}
