/*
 * Dagger factory of ChallengeExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge;

import dagger.internal.Factory;

public final class ChallengeExceptionMapper_Factory implements Factory<ChallengeExceptionMapper> {
  @Override
  public ChallengeExceptionMapper get() {
    return newInstance();
  }

  public static ChallengeExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeExceptionMapper newInstance() {
    return new ChallengeExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final ChallengeExceptionMapper_Factory INSTANCE = new ChallengeExceptionMapper_Factory();
  }
}
