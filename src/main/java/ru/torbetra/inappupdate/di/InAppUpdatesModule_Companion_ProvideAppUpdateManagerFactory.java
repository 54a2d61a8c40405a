/*
 * Adapts InAppUpdatesModule.Companion.provideAppUpdateManager to a provider, passing the context
 * read from its provider on each get. In the component it sits behind DoubleCheck, so the Play
 * Core manager is made once from the first context read.
 */
package ru.torbetra.inappupdate.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppUpdatesModule_Companion_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public InAppUpdatesModule_Companion_ProvideAppUpdateManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(contextProvider.get());
  }

  public static InAppUpdatesModule_Companion_ProvideAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new InAppUpdatesModule_Companion_ProvideAppUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(Context context) {
    // A null manager from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(InAppUpdatesModule.Companion.provideAppUpdateManager(context));
  }
}
