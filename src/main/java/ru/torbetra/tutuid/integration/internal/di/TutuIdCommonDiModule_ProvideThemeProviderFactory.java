/*
 * Supplies the ThemeProvider from TutuIdCommonDiModule to the Dagger graphs: get delegates to the
 * static provideThemeProvider, which calls the module and rejects a null result. This class caches
 * nothing; the components wrap it in DoubleCheck to keep one instance.
 */
package ru.torbetra.tutuid.integration.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.ThemeProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TutuIdCommonDiModule_ProvideThemeProviderFactory implements Factory<ThemeProvider> {
  private final TutuIdCommonDiModule module;

  public TutuIdCommonDiModule_ProvideThemeProviderFactory(TutuIdCommonDiModule module) {
    this.module = module;
  }

  @Override
  public ThemeProvider get() {
    return provideThemeProvider(module);
  }

  public static TutuIdCommonDiModule_ProvideThemeProviderFactory create(TutuIdCommonDiModule module) {
    return new TutuIdCommonDiModule_ProvideThemeProviderFactory(module);
  }

  public static ThemeProvider provideThemeProvider(TutuIdCommonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeProvider());
  }
}
