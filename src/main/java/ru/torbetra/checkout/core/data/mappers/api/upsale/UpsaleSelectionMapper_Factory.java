/*
 * Creates UpsaleSelectionMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale;

import dagger.internal.Factory;

/**
 * The factory has no fields, so get() can only call the no-argument constructor, giving a distinct
 * UpsaleSelectionMapper on each call.
 */
public final class UpsaleSelectionMapper_Factory implements Factory<UpsaleSelectionMapper> {
  @Override
  public UpsaleSelectionMapper get() {
    return newInstance();
  }

  /**
   * Repeated calls return the identical object. The holder defers building it until this method
   * first reads InstanceHolder.INSTANCE.
   */
  public static UpsaleSelectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsaleSelectionMapper newInstance() {
    return new UpsaleSelectionMapper();
  }

  private static final class InstanceHolder {
    private static final UpsaleSelectionMapper_Factory INSTANCE = new UpsaleSelectionMapper_Factory();
  }
}
