/*
 * Builds FileManagerImpl objects from an Android Context that a provider supplies.
 */
package ru.torbetra.foundation.solution.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerImpl_Factory implements Factory<FileManagerImpl> {
  private final Provider<Context> contextProvider;

  public FileManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is pulled from contextProvider on every call, and each call returns a new
   * FileManagerImpl; nothing is cached here.
   */
  @Override
  public FileManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FileManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new FileManagerImpl_Factory(contextProvider);
  }

  public static FileManagerImpl newInstance(Context context) {
    return new FileManagerImpl(context);
  }
}
