/*
 * Dagger factory of ChallengeMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge;

import dagger.internal.Factory;

public final class ChallengeMapperImpl_Factory implements Factory<ChallengeMapperImpl> {
  @Override
  public ChallengeMapperImpl get() {
    return newInstance();
  }

  public static ChallengeMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeMapperImpl newInstance() {
    return new ChallengeMapperImpl();
  }

  private static final class InstanceHolder {
    private static final ChallengeMapperImpl_Factory INSTANCE = new ChallengeMapperImpl_Factory();
  }
}
