/*
 * Builds BduiComponentProvider objects from three providers: the CheckoutBduiProvider, a
 * BduiAreaMapper and a VisibleSource.Screen. create stores them, and get resolves all three on
 * each call and passes them to newInstance, which calls the constructor in that order.
 */
package ru.torbetra.checkout.domain.feature.bdui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.bdui.CheckoutBduiProvider;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class BduiComponentProvider_Factory implements Factory<BduiComponentProvider> {
  private final Provider<CheckoutBduiProvider> bduiProvider;

  private final Provider<BduiAreaMapper> bduiAreaMapperProvider;

  /**
   * Supplies the screen value given to each new component provider. It is read again on every get,
   * so each instance receives whatever this provider returns at that moment.
   */
  private final Provider<VisibleSource.Screen> screenProvider;

  public BduiComponentProvider_Factory(Provider<CheckoutBduiProvider> bduiProvider,
      Provider<BduiAreaMapper> bduiAreaMapperProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.bduiProvider = bduiProvider;
    this.bduiAreaMapperProvider = bduiAreaMapperProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public BduiComponentProvider get() {
    // The providers are read in bdui, mapper, screen order to match the constructor, and each call
    // yields a new BduiComponentProvider.
    return newInstance(bduiProvider.get(), bduiAreaMapperProvider.get(), screenProvider.get());
  }

  public static BduiComponentProvider_Factory create(Provider<CheckoutBduiProvider> bduiProvider,
      Provider<BduiAreaMapper> bduiAreaMapperProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new BduiComponentProvider_Factory(bduiProvider, bduiAreaMapperProvider, screenProvider);
  }

  public static BduiComponentProvider newInstance(CheckoutBduiProvider bduiProvider,
      BduiAreaMapper bduiAreaMapper, VisibleSource.Screen screen) {
    return new BduiComponentProvider(bduiProvider, bduiAreaMapper, screen);
  }
}
