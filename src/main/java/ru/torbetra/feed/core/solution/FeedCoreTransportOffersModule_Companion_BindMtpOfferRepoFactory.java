/*
 * Supplies MtpOfferRepo from FeedCoreTransportOffersModule.Companion.bindMtpOfferRepo, which
 * takes no inputs. Because of that, the factory holds no providers and a single factory serves all
 * callers.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;

public final class FeedCoreTransportOffersModule_Companion_BindMtpOfferRepoFactory implements Factory<MtpOfferRepo> {
  @Override
  public MtpOfferRepo get() {
    // Each call goes back to the module method.
    return bindMtpOfferRepo();
  }

  public static FeedCoreTransportOffersModule_Companion_BindMtpOfferRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpOfferRepo bindMtpOfferRepo() {
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportOffersModule.Companion.bindMtpOfferRepo());
  }

  /**
   * INSTANCE is built when the JVM first initializes this holder, on the first create call, and
   * class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final FeedCoreTransportOffersModule_Companion_BindMtpOfferRepoFactory INSTANCE = new FeedCoreTransportOffersModule_Companion_BindMtpOfferRepoFactory();
  }
}
