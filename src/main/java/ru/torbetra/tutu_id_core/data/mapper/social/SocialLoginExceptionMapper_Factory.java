/*
 * Dagger factory of SocialLoginExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import dagger.internal.Factory;

public final class SocialLoginExceptionMapper_Factory implements Factory<SocialLoginExceptionMapper> {
  @Override
  public SocialLoginExceptionMapper get() {
    return newInstance();
  }

  public static SocialLoginExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialLoginExceptionMapper newInstance() {
    return new SocialLoginExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final SocialLoginExceptionMapper_Factory INSTANCE = new SocialLoginExceptionMapper_Factory();
  }
}
