/*
 * Supplies the AdditionalData value from an ApplicationInfoProvider through the Kotlin
 * PushServiceDataModule companion, turning a null result into a NullPointerException. Its type
 * matches the first input of both the install token service factory and the push API service
 * factory in this package.
 */
package ru.torbetra.common_app_stores_services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class PushServiceDataModule_Companion_ProvideAdditionalDataFactory implements Factory<AdditionalData> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public PushServiceDataModule_Companion_ProvideAdditionalDataFactory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public AdditionalData get() {
    // Resolves the provider and calls the module method anew on every call.
    return provideAdditionalData(applicationInfoProvider.get());
  }

  public static PushServiceDataModule_Companion_ProvideAdditionalDataFactory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new PushServiceDataModule_Companion_ProvideAdditionalDataFactory(applicationInfoProvider);
  }

  public static AdditionalData provideAdditionalData(ApplicationInfoProvider applicationInfoProvider) {
    return Preconditions.checkNotNullFromProvides(PushServiceDataModule.Companion.provideAdditionalData(applicationInfoProvider));
  }
}
