/*
 * Builds a UserUuidCacheImpl from an Android Context that is read from its provider only when get
 * runs, so each call sees the current Context.
 */
package ru.torbetra.identifiers.impl.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUuidCacheImpl_Factory implements Factory<UserUuidCacheImpl> {
  private final Provider<Context> contextProvider;

  public UserUuidCacheImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserUuidCacheImpl get() {
    // Nothing is cached here, so two get calls give two separate cache objects.
    return newInstance(contextProvider.get());
  }

  public static UserUuidCacheImpl_Factory create(Provider<Context> contextProvider) {
    return new UserUuidCacheImpl_Factory(contextProvider);
  }

  public static UserUuidCacheImpl newInstance(Context context) {
    return new UserUuidCacheImpl(context);
  }
}
