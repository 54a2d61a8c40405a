/*
 * Dagger factory of EmailCodeSessionStartMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.code.common;

import dagger.internal.Factory;

public final class EmailCodeSessionStartMapper_Factory implements Factory<EmailCodeSessionStartMapper> {
  @Override
  public EmailCodeSessionStartMapper get() {
    return newInstance();
  }

  public static EmailCodeSessionStartMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailCodeSessionStartMapper newInstance() {
    return new EmailCodeSessionStartMapper();
  }

  private static final class InstanceHolder {
    private static final EmailCodeSessionStartMapper_Factory INSTANCE = new EmailCodeSessionStartMapper_Factory();
  }
}
