/*
 * Builds AdditionalData for the graph from an ApplicationData and a DeviceData. Both are pulled
 * from their providers on each get and passed to AuthModule.provideAdditionData. The result is
 * null-checked before it is returned.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.legacy.model.ApplicationData;
import ru.torbetra.network.api.legacy.model.DeviceData;

public final class AuthModule_ProvideAdditionDataFactory implements Factory<AdditionalData> {
  private final AuthModule module;

  /**
   * Dependencies are held as providers, so they are resolved only when get runs, not when the
   * factory is wired.
   */
  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<DeviceData> deviceDataProvider;

  public AuthModule_ProvideAdditionDataFactory(AuthModule module,
      Provider<ApplicationData> applicationDataProvider,
      Provider<DeviceData> deviceDataProvider) {
    this.module = module;
    this.applicationDataProvider = applicationDataProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public AdditionalData get() {
    // Application data is requested before device data on every call. Whether these are new or
    // shared objects depends on the providers given, because this factory stores nothing.
    return provideAdditionData(module, applicationDataProvider.get(), deviceDataProvider.get());
  }

  public static AuthModule_ProvideAdditionDataFactory create(AuthModule module,
      Provider<ApplicationData> applicationDataProvider, Provider<DeviceData> deviceDataProvider) {
    return new AuthModule_ProvideAdditionDataFactory(module, applicationDataProvider, deviceDataProvider);
  }

  public static AdditionalData provideAdditionData(AuthModule instance,
      ApplicationData applicationData, DeviceData deviceData) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionData(applicationData, deviceData));
  }
}
