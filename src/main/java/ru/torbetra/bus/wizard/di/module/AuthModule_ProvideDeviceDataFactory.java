/*
 * Produces DeviceData by calling AuthModule.provideDeviceData, which takes no graph inputs.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.network.api.legacy.model.DeviceData;

public final class AuthModule_ProvideDeviceDataFactory implements Factory<DeviceData> {
  private final AuthModule module;

  public AuthModule_ProvideDeviceDataFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public DeviceData get() {
    return provideDeviceData(module);
  }

  public static AuthModule_ProvideDeviceDataFactory create(AuthModule module) {
    return new AuthModule_ProvideDeviceDataFactory(module);
  }

  public static DeviceData provideDeviceData(AuthModule instance) {
    // Each call reaches the module again and rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceData());
  }
}
