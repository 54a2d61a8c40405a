/*
 * Dagger factory for UpsaleDetailedInfoBuilder: it has no constructor arguments, so one shared instance serves all.
 */
package ru.torbetra.checkout.ui.feature.upsales.builder;

import dagger.internal.Factory;

public final class UpsaleDetailedInfoBuilder_Factory implements Factory<UpsaleDetailedInfoBuilder> {
  public UpsaleDetailedInfoBuilder_Factory() {
  }

  @Override
  public UpsaleDetailedInfoBuilder get() {
    return newInstance();
  }

  public static UpsaleDetailedInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsaleDetailedInfoBuilder newInstance() {
    return new UpsaleDetailedInfoBuilder();
  }

  private static final class InstanceHolder {
    private static final UpsaleDetailedInfoBuilder_Factory INSTANCE = new UpsaleDetailedInfoBuilder_Factory();
  }
}
