/*
 * Dagger's factory for ReviewsDataModule.provideConverterFactory (generated form).
 */
package ru.torbetra.feed.ratings.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Converter;

/**
 * Wraps the Gson provider so the converter factory can be built on demand.
 */
public final class ReviewsDataModule_Companion_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Gson> gsonProvider;

  public ReviewsDataModule_Companion_ProvideConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Resolves Gson on each call and wraps it in a new converter factory.
    return provideConverterFactory(gsonProvider.get());
  }

  public static ReviewsDataModule_Companion_ProvideConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new ReviewsDataModule_Companion_ProvideConverterFactoryFactory(gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(Gson gson) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // Converter.Factory.
    return Preconditions.checkNotNullFromProvides(ReviewsDataModule.Companion.provideConverterFactory(gson));
  }
}
