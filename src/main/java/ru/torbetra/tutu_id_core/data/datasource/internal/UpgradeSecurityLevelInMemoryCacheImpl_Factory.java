/*
 * Dagger factory of UpgradeSecurityLevelInMemoryCacheImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

public final class UpgradeSecurityLevelInMemoryCacheImpl_Factory implements Factory<UpgradeSecurityLevelInMemoryCacheImpl> {
  @Override
  public UpgradeSecurityLevelInMemoryCacheImpl get() {
    return newInstance();
  }

  public static UpgradeSecurityLevelInMemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpgradeSecurityLevelInMemoryCacheImpl newInstance() {
    return new UpgradeSecurityLevelInMemoryCacheImpl();
  }

  private static final class InstanceHolder {
    private static final UpgradeSecurityLevelInMemoryCacheImpl_Factory INSTANCE = new UpgradeSecurityLevelInMemoryCacheImpl_Factory();
  }
}
