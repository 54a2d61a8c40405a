/*
 * Gives Dagger VoyagersErrorResultMapper objects, built with no arguments, through a single
 * factory instance created lazily in InstanceHolder.
 */
package ru.torbetra.checkout.domain.voyagers.mapper;

import dagger.internal.Factory;

public final class VoyagersErrorResultMapper_Factory implements Factory<VoyagersErrorResultMapper> {
  @Override
  public VoyagersErrorResultMapper get() {
    // get returns a fresh mapper each time rather than a shared one.
    return newInstance();
  }

  public static VoyagersErrorResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersErrorResultMapper newInstance() {
    return new VoyagersErrorResultMapper();
  }

  private static final class InstanceHolder {
    private static final VoyagersErrorResultMapper_Factory INSTANCE = new VoyagersErrorResultMapper_Factory();
  }
}
