/*
 * Produces a ReviewDateFormatter from MappersModule.provideBusReviewDateFormatter, using the
 * LocaleService resolved at each get call. In the ratings component this one formatter is memoized
 * and feeds both the avia mapper and the bus mapper.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.ratings.data.mappers.ReviewDateFormatter;

public final class MappersModule_ProvideBusReviewDateFormatterFactory implements Factory<ReviewDateFormatter> {
  private final MappersModule module;

  private final Provider<LocaleService> localeServiceProvider;

  public MappersModule_ProvideBusReviewDateFormatterFactory(MappersModule module,
      Provider<LocaleService> localeServiceProvider) {
    this.module = module;
    this.localeServiceProvider = localeServiceProvider;
  }

  @Override
  public ReviewDateFormatter get() {
    // No result is kept, so without an outer DoubleCheck every call would ask the module for a
    // separate formatter.
    return provideBusReviewDateFormatter(module, localeServiceProvider.get());
  }

  public static MappersModule_ProvideBusReviewDateFormatterFactory create(MappersModule module,
      Provider<LocaleService> localeServiceProvider) {
    return new MappersModule_ProvideBusReviewDateFormatterFactory(module, localeServiceProvider);
  }

  public static ReviewDateFormatter provideBusReviewDateFormatter(MappersModule instance,
      LocaleService localeService) {
    // A null formatter returned by the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBusReviewDateFormatter(localeService));
  }
}
