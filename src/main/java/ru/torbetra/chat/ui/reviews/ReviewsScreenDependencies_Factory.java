/*
 * Builds ReviewsScreenDependencies from a ReviewsRepository provider and a ReviewsScreenIO
 * provider. create only stores both providers. Each get reads one repository and then one IO
 * object and passes them to newInstance, which constructs a new ReviewsScreenDependencies. Whether
 * the repository or IO object is shared is decided by the providers given.
 */
package ru.torbetra.chat.ui.reviews;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.chat.core.data.repo.ReviewsRepository;

public final class ReviewsScreenDependencies_Factory implements Factory<ReviewsScreenDependencies> {
  private final Provider<ReviewsRepository> reviewsRepositoryProvider;

  private final Provider<ReviewsScreenIO> ioProvider;

  public ReviewsScreenDependencies_Factory(
      Provider<ReviewsRepository> reviewsRepositoryProvider, Provider<ReviewsScreenIO> ioProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public ReviewsScreenDependencies get() {
    return newInstance(reviewsRepositoryProvider.get(), ioProvider.get());
  }

  public static ReviewsScreenDependencies_Factory create(
      Provider<ReviewsRepository> reviewsRepositoryProvider, Provider<ReviewsScreenIO> ioProvider) {
    return new ReviewsScreenDependencies_Factory(reviewsRepositoryProvider, ioProvider);
  }

  public static ReviewsScreenDependencies newInstance(ReviewsRepository reviewsRepository,
      ReviewsScreenIO io) {
    return new ReviewsScreenDependencies(reviewsRepository, io);
  }
}
