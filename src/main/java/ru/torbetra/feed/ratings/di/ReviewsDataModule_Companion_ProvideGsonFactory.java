/*
 * Dagger's factory for ReviewsDataModule.provideGson (generated form).
 */
package ru.torbetra.feed.ratings.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Has no inputs, since Gson is made with its default constructor.
 */
public final class ReviewsDataModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  public ReviewsDataModule_Companion_ProvideGsonFactory() {
  }

  @Override
  public Gson get() {
    // Returns a new Gson on every call; nothing here keeps one.
    return provideGson();
  }

  public static ReviewsDataModule_Companion_ProvideGsonFactory create() {
    return new ReviewsDataModule_Companion_ProvideGsonFactory();
  }

  public static Gson provideGson() {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReviewsDataModule.Companion.provideGson());
  }
}
