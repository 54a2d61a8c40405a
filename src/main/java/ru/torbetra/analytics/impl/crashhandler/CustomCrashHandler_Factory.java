/*
 * Builds a CustomCrashHandler for Dagger by calling its constructor with an
 * ApplicationInfoProvider resolved from the single provider. Each get() creates a new handler, and
 * newInstance builds one from a value that has already been resolved.
 */
package ru.torbetra.analytics.impl.crashhandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class CustomCrashHandler_Factory implements Factory<CustomCrashHandler> {
  private final Provider<ApplicationInfoProvider> appInfoProvider;

  public CustomCrashHandler_Factory(Provider<ApplicationInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public CustomCrashHandler get() {
    return newInstance(appInfoProvider.get());
  }

  public static CustomCrashHandler_Factory create(
      Provider<ApplicationInfoProvider> appInfoProvider) {
    return new CustomCrashHandler_Factory(appInfoProvider);
  }

  /**
   * No null check wraps this, unlike the provides-based factories, because a constructor call
   * cannot yield null.
   */
  public static CustomCrashHandler newInstance(ApplicationInfoProvider appInfoProvider) {
    return new CustomCrashHandler(appInfoProvider);
  }
}
