/*
 * Supplies AbCampaignsMapper to Dagger. The mapper has no dependencies, so create() returns one
 * shared factory from a lazily loaded holder, while get() still builds a new mapper on each call.
 */
package ru.torbetra.ab.impl.data.db;

import dagger.internal.Factory;

public final class AbCampaignsMapper_Factory implements Factory<AbCampaignsMapper> {
  @Override
  public AbCampaignsMapper get() {
    return newInstance();
  }

  public static AbCampaignsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbCampaignsMapper newInstance() {
    return new AbCampaignsMapper();
  }

  private static final class InstanceHolder {
    private static final AbCampaignsMapper_Factory INSTANCE = new AbCampaignsMapper_Factory();
  }
}
