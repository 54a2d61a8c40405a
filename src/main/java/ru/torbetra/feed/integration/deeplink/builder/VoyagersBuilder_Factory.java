/*
 * Supplies VoyagersBuilder, which needs no dependencies. create() always returns the single
 * factory held in InstanceHolder, while get() builds a new VoyagersBuilder each call.
 */
package ru.torbetra.feed.integration.deeplink.builder;

import dagger.internal.Factory;

public final class VoyagersBuilder_Factory implements Factory<VoyagersBuilder> {
  @Override
  public VoyagersBuilder get() {
    return newInstance();
  }

  public static VoyagersBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersBuilder newInstance() {
    return new VoyagersBuilder();
  }

  private static final class InstanceHolder {
    private static final VoyagersBuilder_Factory INSTANCE = new VoyagersBuilder_Factory();
  }
}
