/*
 * Dagger factory of OauthCodeExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code;

import dagger.internal.Factory;

public final class OauthCodeExceptionMapper_Factory implements Factory<OauthCodeExceptionMapper> {
  @Override
  public OauthCodeExceptionMapper get() {
    return newInstance();
  }

  public static OauthCodeExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OauthCodeExceptionMapper newInstance() {
    return new OauthCodeExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final OauthCodeExceptionMapper_Factory INSTANCE = new OauthCodeExceptionMapper_Factory();
  }
}
