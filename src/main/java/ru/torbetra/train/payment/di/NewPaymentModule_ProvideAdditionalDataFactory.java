/*
 * Adapts NewPaymentModule.provideAdditionalData to a Dagger provider: get resolves the application
 * and device data providers and passes both to the module method. The static provideAdditionalData
 * rejects a null result from the module and can be called without a factory instance. The
 * component wraps this factory in DoubleCheck, so get runs once there.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.legacy.model.ApplicationData;
import ru.torbetra.network.api.legacy.model.DeviceData;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class NewPaymentModule_ProvideAdditionalDataFactory implements Factory<AdditionalData> {
  private final NewPaymentModule module;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<DeviceData> deviceDataProvider;

  public NewPaymentModule_ProvideAdditionalDataFactory(NewPaymentModule module,
      Provider<ApplicationData> applicationDataProvider,
      Provider<DeviceData> deviceDataProvider) {
    this.module = module;
    this.applicationDataProvider = applicationDataProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public AdditionalData get() {
    // Nothing is cached here: each get fetches both inputs again and asks the module for a new
    // value, and any sharing comes from the wrapping provider.
    return provideAdditionalData(module, applicationDataProvider.get(), deviceDataProvider.get());
  }

  public static NewPaymentModule_ProvideAdditionalDataFactory create(NewPaymentModule module,
      Provider<ApplicationData> applicationDataProvider,
      Provider<DeviceData> deviceDataProvider) {
    return new NewPaymentModule_ProvideAdditionalDataFactory(module, applicationDataProvider, deviceDataProvider);
  }

  public static AdditionalData provideAdditionalData(NewPaymentModule instance,
      ApplicationData applicationData, DeviceData deviceData) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalData(applicationData, deviceData));
  }
}
