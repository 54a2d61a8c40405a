/*
 * Creates BduiFeature objects for Dagger by combining a BduiComponentProvider with a
 * DispatchersProvider, both fetched from injected providers when get is called.
 */
package ru.torbetra.checkout.ui.feature.bdui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.feature.bdui.BduiComponentProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class BduiFeature_Factory implements Factory<BduiFeature> {
  private final Provider<BduiComponentProvider> componentProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public BduiFeature_Factory(Provider<BduiComponentProvider> componentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.componentProvider = componentProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BduiFeature get() {
    // Each call resolves both dependencies afresh and returns a new feature, passing the component
    // provider first as the constructor expects.
    return newInstance(componentProvider.get(), dispatchersProvider.get());
  }

  public static BduiFeature_Factory create(Provider<BduiComponentProvider> componentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new BduiFeature_Factory(componentProvider, dispatchersProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static BduiFeature newInstance(BduiComponentProvider componentProvider,
      DispatchersProvider dispatchersProvider) {
    return new BduiFeature(componentProvider, dispatchersProvider);
  }
}
