/*
 * Dagger factory of DelegationLinkToProfileExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.profile;

import dagger.internal.Factory;

public final class DelegationLinkToProfileExceptionMapper_Factory implements Factory<DelegationLinkToProfileExceptionMapper> {
  @Override
  public DelegationLinkToProfileExceptionMapper get() {
    return newInstance();
  }

  public static DelegationLinkToProfileExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DelegationLinkToProfileExceptionMapper newInstance() {
    return new DelegationLinkToProfileExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final DelegationLinkToProfileExceptionMapper_Factory INSTANCE = new DelegationLinkToProfileExceptionMapper_Factory();
  }
}
