/*
 * Dagger factory for ErrorSectionDataToDomainMapper.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.data.mapper.ButtonMapper;
import ru.torbetra.bdui.data.mapper.ColoredTextMapper;

/**
 * Builds ErrorSectionDataToDomainMapper from providers of its two mappers. It keeps no mapper, so
 * each get() makes a new one.
 */
public final class ErrorSectionDataToDomainMapper_Factory implements Factory<ErrorSectionDataToDomainMapper> {
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  private final Provider<ButtonMapper> buttonMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is built while the graph is wired.
   */
  public ErrorSectionDataToDomainMapper_Factory(Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<ButtonMapper> buttonMapperProvider) {
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public ErrorSectionDataToDomainMapper get() {
    // Resolves the coloured text mapper first, then the button mapper, matching the constructor's
    // argument order.
    return newInstance(coloredTextMapperProvider.get(), buttonMapperProvider.get());
  }

  public static ErrorSectionDataToDomainMapper_Factory create(Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<ButtonMapper> buttonMapperProvider) {
    return new ErrorSectionDataToDomainMapper_Factory(coloredTextMapperProvider, buttonMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from ready instances, bypassing the providers.
   */
  public static ErrorSectionDataToDomainMapper newInstance(ColoredTextMapper coloredTextMapper, ButtonMapper buttonMapper) {
    return new ErrorSectionDataToDomainMapper(coloredTextMapper, buttonMapper);
  }
}
