/*
 * Builds AbConfigurationViewStateBuilder objects for Dagger from an ApplicationInfoProvider taken
 * from a provider.
 */
package ru.torbetra.debugmenu.ab.presentation.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class AbConfigurationViewStateBuilder_Factory implements Factory<AbConfigurationViewStateBuilder> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public AbConfigurationViewStateBuilder_Factory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * Returns a new builder on every call. The ApplicationInfoProvider inside it is shared only when
   * the supplied provider caches, as the DoubleCheck one in the component does.
   */
  @Override
  public AbConfigurationViewStateBuilder get() {
    return newInstance(applicationInfoProvider.get());
  }

  public static AbConfigurationViewStateBuilder_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new AbConfigurationViewStateBuilder_Factory(applicationInfoProvider);
  }

  public static AbConfigurationViewStateBuilder newInstance(
      ApplicationInfoProvider applicationInfoProvider) {
    return new AbConfigurationViewStateBuilder(applicationInfoProvider);
  }
}
