/*
 * Supplies DeviceData from NewPaymentModule.provideDeviceData with no dependencies. get delegates
 * to the static helper, which throws a NullPointerException if the module returns null.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.network.api.legacy.model.DeviceData;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class NewPaymentModule_ProvideDeviceDataFactory implements Factory<DeviceData> {
  private final NewPaymentModule module;

  public NewPaymentModule_ProvideDeviceDataFactory(NewPaymentModule module) {
    this.module = module;
  }

  @Override
  public DeviceData get() {
    // The component wraps this factory in DoubleCheck, so within one component the module method
    // runs once for device data.
    return provideDeviceData(module);
  }

  public static NewPaymentModule_ProvideDeviceDataFactory create(NewPaymentModule module) {
    return new NewPaymentModule_ProvideDeviceDataFactory(module);
  }

  public static DeviceData provideDeviceData(NewPaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceData());
  }
}
