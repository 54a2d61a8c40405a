/*
 * Dagger factory for UpsalesFeatureStateBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.feature.upsales.builder;

import dagger.internal.Factory;

public final class UpsalesFeatureStateBuilder_Factory implements Factory<UpsalesFeatureStateBuilder> {
  public UpsalesFeatureStateBuilder_Factory() {
  }

  @Override
  public UpsalesFeatureStateBuilder get() {
    // Each call builds a new UpsalesFeatureStateBuilder; the factory itself holds no state, so
    // sharing one factory does not share the builder.
    return newInstance();
  }

  public static UpsalesFeatureStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsalesFeatureStateBuilder newInstance() {
    return new UpsalesFeatureStateBuilder();
  }

  /**
   * Holder idiom: the JVM initialises this class, and so INSTANCE, only when create() first reads
   * it.
   */
  private static final class InstanceHolder {
    private static final UpsalesFeatureStateBuilder_Factory INSTANCE = new UpsalesFeatureStateBuilder_Factory();
  }
}
