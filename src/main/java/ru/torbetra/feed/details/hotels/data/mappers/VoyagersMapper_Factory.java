/*
 * Builds VoyagersMapper with no dependencies through a single shared factory.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

/**
 * The factory is one shared instance, but each get() still builds a new VoyagersMapper.
 */
public final class VoyagersMapper_Factory implements Factory<VoyagersMapper> {
  @Override
  public VoyagersMapper get() {
    return newInstance();
  }

  public static VoyagersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersMapper newInstance() {
    return new VoyagersMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE once, when this holder class is first initialized by a create()
     * call, so every caller gets the same factory.
     */
    private static final VoyagersMapper_Factory INSTANCE = new VoyagersMapper_Factory();
  }
}
