/*
 * Dagger factory for NotificationsModule.providePreferencesDataSource(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.common_app_stores_services.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

/**
 * Supplies a PreferencesDataSource made from a context by the module's companion method.
 */
public final class NotificationsModule_Companion_ProvidePreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  /**
   * Only stores the provider; no context is read yet.
   */
  public NotificationsModule_Companion_ProvidePreferencesDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    // Reads the context and calls the module on every get(), so without scoping each consumer gets
    // a separate data source object.
    return providePreferencesDataSource(contextProvider.get());
  }

  public static NotificationsModule_Companion_ProvidePreferencesDataSourceFactory create(Provider<Context> contextProvider) {
    // Returns a new factory wrapping the context provider.
    return new NotificationsModule_Companion_ProvidePreferencesDataSourceFactory(contextProvider);
  }

  public static PreferencesDataSource providePreferencesDataSource(Context context) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.providePreferencesDataSource(context));
  }
}
