/*
 * Dagger factory of UpgradeSecurityLevelAuthResultErrorBuilder: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder;

import dagger.internal.Factory;

public final class UpgradeSecurityLevelAuthResultErrorBuilder_Factory implements Factory<UpgradeSecurityLevelAuthResultErrorBuilder> {
  @Override
  public UpgradeSecurityLevelAuthResultErrorBuilder get() {
    return newInstance();
  }

  public static UpgradeSecurityLevelAuthResultErrorBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpgradeSecurityLevelAuthResultErrorBuilder newInstance() {
    return new UpgradeSecurityLevelAuthResultErrorBuilder();
  }

  private static final class InstanceHolder {
    private static final UpgradeSecurityLevelAuthResultErrorBuilder_Factory INSTANCE = new UpgradeSecurityLevelAuthResultErrorBuilder_Factory();
  }
}
