/*
 * Builds AcceptCouponUseCaseImpl objects from customer, upsales and coupon repository providers.
 * create stores the three providers, and get resolves each one and hands the results to
 * newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.domain.base.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CouponRepo;
import ru.torbetra.checkout.core.domain.repo.CustomerRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;

public final class AcceptCouponUseCaseImpl_Factory implements Factory<AcceptCouponUseCaseImpl> {
  private final Provider<CustomerRepo> customerRepoProvider;

  private final Provider<UpsalesRepo> upsalesRepoProvider;

  private final Provider<CouponRepo> couponRepoProvider;

  public AcceptCouponUseCaseImpl_Factory(Provider<CustomerRepo> customerRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<CouponRepo> couponRepoProvider) {
    this.customerRepoProvider = customerRepoProvider;
    this.upsalesRepoProvider = upsalesRepoProvider;
    this.couponRepoProvider = couponRepoProvider;
  }

  @Override
  public AcceptCouponUseCaseImpl get() {
    // The providers are read in customer, upsales, coupon order on every call, so each get returns
    // a new use case; whether the repos are shared depends on how the providers are bound.
    return newInstance(customerRepoProvider.get(), upsalesRepoProvider.get(), couponRepoProvider.get());
  }

  public static AcceptCouponUseCaseImpl_Factory create(Provider<CustomerRepo> customerRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<CouponRepo> couponRepoProvider) {
    return new AcceptCouponUseCaseImpl_Factory(customerRepoProvider, upsalesRepoProvider, couponRepoProvider);
  }

  /**
   * The argument order must match the AcceptCouponUseCaseImpl constructor, since all three
   * parameters are passed straight through.
   */
  public static AcceptCouponUseCaseImpl newInstance(CustomerRepo customerRepo, UpsalesRepo upsalesRepo,
      CouponRepo couponRepo) {
    return new AcceptCouponUseCaseImpl(customerRepo, upsalesRepo, couponRepo);
  }
}
