/*
 * Dagger's factory for ReviewsDataModule.provideCommonErrorMapper (generated form).
 */
package ru.torbetra.feed.ratings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

/**
 * Takes no dependencies, because the module builds the mapper with a no-argument constructor.
 */
public final class ReviewsDataModule_Companion_ProvideCommonErrorMapperFactory implements Factory<CommonErrorMapper> {
  public ReviewsDataModule_Companion_ProvideCommonErrorMapperFactory() {
  }

  @Override
  public CommonErrorMapper get() {
    // Each call creates a new CommonErrorMapperImpl; this factory keeps no instance.
    return provideCommonErrorMapper();
  }

  public static ReviewsDataModule_Companion_ProvideCommonErrorMapperFactory create() {
    return new ReviewsDataModule_Companion_ProvideCommonErrorMapperFactory();
  }

  /**
   * A static entry that yields the mapper without a factory instance.
   */
  public static CommonErrorMapper provideCommonErrorMapper() {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ReviewsDataModule.Companion.provideCommonErrorMapper());
  }
}
