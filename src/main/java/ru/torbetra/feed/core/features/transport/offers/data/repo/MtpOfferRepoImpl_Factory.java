/*
 * Builds an MtpOfferRepoImpl around a single MtpOfferInMemoryDataSource, taking it from its
 * Provider on each get. newInstance takes the data source directly, and create wraps a Provider in
 * a new factory.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp.MtpOfferInMemoryDataSource;

public final class MtpOfferRepoImpl_Factory implements Factory<MtpOfferRepoImpl> {
  private final Provider<MtpOfferInMemoryDataSource> mtpOffersSortingInMemoryDataSourceProvider;

  public MtpOfferRepoImpl_Factory(
      Provider<MtpOfferInMemoryDataSource> mtpOffersSortingInMemoryDataSourceProvider) {
    this.mtpOffersSortingInMemoryDataSourceProvider = mtpOffersSortingInMemoryDataSourceProvider;
  }

  @Override
  public MtpOfferRepoImpl get() {
    // Builds a new repo per call. Whether the in-memory data source is shared across repos depends
    // on how its provider is scoped.
    return newInstance(mtpOffersSortingInMemoryDataSourceProvider.get());
  }

  public static MtpOfferRepoImpl_Factory create(
      Provider<MtpOfferInMemoryDataSource> mtpOffersSortingInMemoryDataSourceProvider) {
    return new MtpOfferRepoImpl_Factory(mtpOffersSortingInMemoryDataSourceProvider);
  }

  public static MtpOfferRepoImpl newInstance(
      MtpOfferInMemoryDataSource mtpOffersSortingInMemoryDataSource) {
    return new MtpOfferRepoImpl(mtpOffersSortingInMemoryDataSource);
  }
}
