/*
 * Dagger factory for DeepLinkLocationMapper; the single factory lives in a lazily initialized
 * holder class, and every get() returns a separate, newly constructed mapper rather than a cached
 * one.
 */
package ru.torbetra.links.data.mappers;

import dagger.internal.Factory;

public final class DeepLinkLocationMapper_Factory implements Factory<DeepLinkLocationMapper> {
  @Override
  public DeepLinkLocationMapper get() {
    return newInstance();
  }

  public static DeepLinkLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkLocationMapper newInstance() {
    return new DeepLinkLocationMapper();
  }

  private static final class InstanceHolder {
    private static final DeepLinkLocationMapper_Factory INSTANCE = new DeepLinkLocationMapper_Factory();
  }
}
