/*
 * Dagger factory that builds a SystemSettingsManagerImpl from a Context and a
 * SystemNotificationsManager. Both are supplied by Providers and resolved afresh on each get. The
 * class never builds the notifications manager itself, so that binding must come from elsewhere in
 * the graph.
 */
package ru.torbetra.commontools.impl.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.manager.SystemNotificationsManager;

public final class SystemSettingsManagerImpl_Factory implements Factory<SystemSettingsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SystemNotificationsManager> notificationsManagerProvider;

  public SystemSettingsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SystemNotificationsManager> notificationsManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public SystemSettingsManagerImpl get() {
    // The Context is resolved before the notifications manager. If the Context provider fails, the
    // call stops before the second provider is touched.
    return newInstance(contextProvider.get(), notificationsManagerProvider.get());
  }

  public static SystemSettingsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SystemNotificationsManager> notificationsManagerProvider) {
    return new SystemSettingsManagerImpl_Factory(contextProvider, notificationsManagerProvider);
  }

  public static SystemSettingsManagerImpl newInstance(Context context,
      SystemNotificationsManager notificationsManager) {
    return new SystemSettingsManagerImpl(context, notificationsManager);
  }
}
