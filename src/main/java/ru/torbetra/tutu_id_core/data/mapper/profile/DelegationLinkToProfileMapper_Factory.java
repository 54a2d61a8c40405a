/*
 * Dagger factory of DelegationLinkToProfileMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.profile;

import dagger.internal.Factory;

public final class DelegationLinkToProfileMapper_Factory implements Factory<DelegationLinkToProfileMapper> {
  @Override
  public DelegationLinkToProfileMapper get() {
    return newInstance();
  }

  public static DelegationLinkToProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DelegationLinkToProfileMapper newInstance() {
    return new DelegationLinkToProfileMapper();
  }

  private static final class InstanceHolder {
    private static final DelegationLinkToProfileMapper_Factory INSTANCE = new DelegationLinkToProfileMapper_Factory();
  }
}
