/*
 * Dagger factory that builds a SystemNotificationsManagerImpl from an Android Context supplied by
 * a Provider. Every get resolves the Context again and constructs a new manager, so sharing one
 * manager relies on scoping outside this class.
 */
package ru.torbetra.commontools.impl.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationsManagerImpl_Factory implements Factory<SystemNotificationsManagerImpl> {
  private final Provider<Context> contextProvider;

  public SystemNotificationsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemNotificationsManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SystemNotificationsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new SystemNotificationsManagerImpl_Factory(contextProvider);
  }

  public static SystemNotificationsManagerImpl newInstance(Context context) {
    return new SystemNotificationsManagerImpl(context);
  }
}
