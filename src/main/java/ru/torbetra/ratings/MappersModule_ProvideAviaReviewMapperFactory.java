/*
 * Produces an AviaReviewMapper by resolving the ReviewDateFormatter provider and passing the
 * formatter to MappersModule.provideAviaReviewMapper. Nothing is cached here, so sharing relies on
 * the caller wrapping this factory, as the ratings component does with DoubleCheck.
 */
package ru.torbetra.ratings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.ratings.data.mappers.AviaReviewMapper;
import ru.torbetra.ratings.data.mappers.ReviewDateFormatter;

public final class MappersModule_ProvideAviaReviewMapperFactory implements Factory<AviaReviewMapper> {
  private final MappersModule module;

  private final Provider<ReviewDateFormatter> dateFormatterProvider;

  public MappersModule_ProvideAviaReviewMapperFactory(MappersModule module,
      Provider<ReviewDateFormatter> dateFormatterProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AviaReviewMapper get() {
    return provideAviaReviewMapper(module, dateFormatterProvider.get());
  }

  public static MappersModule_ProvideAviaReviewMapperFactory create(MappersModule module,
      Provider<ReviewDateFormatter> dateFormatterProvider) {
    return new MappersModule_ProvideAviaReviewMapperFactory(module, dateFormatterProvider);
  }

  public static AviaReviewMapper provideAviaReviewMapper(MappersModule instance,
      ReviewDateFormatter dateFormatter) {
    // A null mapper from the module becomes a NullPointerException here instead of reaching the
    // rest of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAviaReviewMapper(dateFormatter));
  }
}
