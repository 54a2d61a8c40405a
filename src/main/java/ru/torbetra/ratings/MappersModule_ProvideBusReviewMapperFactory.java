/*
 * Produces a BusReviewMapper by resolving the ReviewDateFormatter provider and handing the
 * formatter to MappersModule.provideBusReviewMapper. Each get call invokes the module again, so
 * having one shared mapper depends on the caller's scoping.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ratings.data.mappers.BusReviewMapper;
import ru.torbetra.ratings.data.mappers.ReviewDateFormatter;

public final class MappersModule_ProvideBusReviewMapperFactory implements Factory<BusReviewMapper> {
  private final MappersModule module;

  private final Provider<ReviewDateFormatter> dateFormatterProvider;

  public MappersModule_ProvideBusReviewMapperFactory(MappersModule module,
      Provider<ReviewDateFormatter> dateFormatterProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BusReviewMapper get() {
    return provideBusReviewMapper(module, dateFormatterProvider.get());
  }

  public static MappersModule_ProvideBusReviewMapperFactory create(MappersModule module,
      Provider<ReviewDateFormatter> dateFormatterProvider) {
    return new MappersModule_ProvideBusReviewMapperFactory(module, dateFormatterProvider);
  }

  public static BusReviewMapper provideBusReviewMapper(MappersModule instance,
      ReviewDateFormatter dateFormatter) {
    // Null results from the module method are rejected with NullPointerException, so the reviews
    // repo never receives a null bus mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideBusReviewMapper(dateFormatter));
  }
}
