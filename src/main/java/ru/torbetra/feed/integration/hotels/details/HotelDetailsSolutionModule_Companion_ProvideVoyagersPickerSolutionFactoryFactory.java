/*
 * Builds a VoyagersPickerSolutionFactory for Dagger from a Context and a LocaleProvider and passes
 * both to HotelDetailsSolutionModule.Companion. The constructor and create() only keep the two
 * providers, and nothing is resolved until get(). The static
 * provideVoyagersPickerSolutionFactory() lets callers call the module method directly with ready
 * values and get the same null check.
 */
package ru.torbetra.feed.integration.hotels.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory;

public final class HotelDetailsSolutionModule_Companion_ProvideVoyagersPickerSolutionFactoryFactory implements Factory<VoyagersPickerSolutionFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleProvider> localeProvider;

  public HotelDetailsSolutionModule_Companion_ProvideVoyagersPickerSolutionFactoryFactory(
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public VoyagersPickerSolutionFactory get() {
    // Both providers are read again on each call, and no result is cached here, so any scoping
    // comes from whatever wraps this factory.
    return provideVoyagersPickerSolutionFactory(contextProvider.get(), localeProvider.get());
  }

  public static HotelDetailsSolutionModule_Companion_ProvideVoyagersPickerSolutionFactoryFactory create(
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider) {
    return new HotelDetailsSolutionModule_Companion_ProvideVoyagersPickerSolutionFactoryFactory(contextProvider, localeProvider);
  }

  public static VoyagersPickerSolutionFactory provideVoyagersPickerSolutionFactory(Context context,
      LocaleProvider localeProvider) {
    // Throws if the module returns null instead of passing null on to the picker's consumers.
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.provideVoyagersPickerSolutionFactory(context, localeProvider));
  }
}
