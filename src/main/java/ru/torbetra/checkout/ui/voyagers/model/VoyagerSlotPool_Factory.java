/*
 * Dependency-free Dagger factory for VoyagerSlotPool; create() shares one factory through
 * InstanceHolder, but each get() builds a new, separate pool rather than returning a shared one.
 */
package ru.torbetra.checkout.ui.voyagers.model;

import dagger.internal.Factory;

public final class VoyagerSlotPool_Factory implements Factory<VoyagerSlotPool> {
  @Override
  public VoyagerSlotPool get() {
    return newInstance();
  }

  public static VoyagerSlotPool_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerSlotPool newInstance() {
    return new VoyagerSlotPool();
  }

  private static final class InstanceHolder {
    private static final VoyagerSlotPool_Factory INSTANCE = new VoyagerSlotPool_Factory();
  }
}
