/*
 * Builds an AdditionalData value by taking an ApplicationInfoProvider from its provider and
 * passing it to AppConfigModule.Companion.provideAdditionalData. get() does this anew on every
 * call, so nothing is cached here. The static provideAdditionalData can also be called directly,
 * without a factory instance.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class AppConfigModule_Companion_ProvideAdditionalDataFactory implements Factory<AdditionalData> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public AppConfigModule_Companion_ProvideAdditionalDataFactory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public AdditionalData get() {
    return provideAdditionalData(applicationInfoProvider.get());
  }

  public static AppConfigModule_Companion_ProvideAdditionalDataFactory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new AppConfigModule_Companion_ProvideAdditionalDataFactory(applicationInfoProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * AdditionalData.
   */
  public static AdditionalData provideAdditionalData(ApplicationInfoProvider applicationInfoProvider) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideAdditionalData(applicationInfoProvider));
  }
}
