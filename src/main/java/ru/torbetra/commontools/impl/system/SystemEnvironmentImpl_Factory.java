/*
 * Dagger factory that builds a SystemEnvironmentImpl from an Android Context obtained through a
 * Provider. get resolves the Context on every call and returns a new instance each time, with no
 * caching in this class.
 */
package ru.torbetra.commontools.impl.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemEnvironmentImpl_Factory implements Factory<SystemEnvironmentImpl> {
  private final Provider<Context> contextProvider;

  public SystemEnvironmentImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemEnvironmentImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SystemEnvironmentImpl_Factory create(Provider<Context> contextProvider) {
    return new SystemEnvironmentImpl_Factory(contextProvider);
  }

  public static SystemEnvironmentImpl newInstance(Context context) {
    return new SystemEnvironmentImpl(context);
  }
}
