/*
 * Dagger factory for TrackMapper. create() returns one shared factory from a holder class, and
 * each get() constructs a new TrackMapper.
 */
package ru.torbetra.analytics.impl.userway.model.mapper;

import dagger.internal.Factory;

public final class TrackMapper_Factory implements Factory<TrackMapper> {
  @Override
  public TrackMapper get() {
    return newInstance();
  }

  public static TrackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackMapper newInstance() {
    return new TrackMapper();
  }

  private static final class InstanceHolder {
    private static final TrackMapper_Factory INSTANCE = new TrackMapper_Factory();
  }
}
