/*
 * Dagger factory of UpgradeSecurityLevelExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code;

import dagger.internal.Factory;

public final class UpgradeSecurityLevelExceptionMapper_Factory implements Factory<UpgradeSecurityLevelExceptionMapper> {
  @Override
  public UpgradeSecurityLevelExceptionMapper get() {
    return newInstance();
  }

  public static UpgradeSecurityLevelExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpgradeSecurityLevelExceptionMapper newInstance() {
    return new UpgradeSecurityLevelExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final UpgradeSecurityLevelExceptionMapper_Factory INSTANCE = new UpgradeSecurityLevelExceptionMapper_Factory();
  }
}
