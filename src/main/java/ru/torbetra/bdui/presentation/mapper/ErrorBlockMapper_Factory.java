/*
 * Builds ErrorBlockMapper for Dagger from one ButtonMapper provider. The unqualified ButtonMapper
 * here is the one in this presentation package, not the data-layer ButtonMapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorBlockMapper_Factory implements Factory<ErrorBlockMapper> {
  private final Provider<ButtonMapper> buttonMapperProvider;

  public ErrorBlockMapper_Factory(Provider<ButtonMapper> buttonMapperProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public ErrorBlockMapper get() {
    // The provider is resolved on each call, so every get() yields a new ErrorBlockMapper.
    return newInstance(buttonMapperProvider.get());
  }

  public static ErrorBlockMapper_Factory create(
      Provider<ButtonMapper> buttonMapperProvider) {
    return new ErrorBlockMapper_Factory(buttonMapperProvider);
  }

  public static ErrorBlockMapper newInstance(ButtonMapper buttonMapper) {
    return new ErrorBlockMapper(buttonMapper);
  }
}
