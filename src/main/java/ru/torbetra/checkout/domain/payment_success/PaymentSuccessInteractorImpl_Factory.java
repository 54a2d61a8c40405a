/*
 * Builds PaymentSuccessInteractorImpl for Dagger from eight dependencies: four repositories (cart,
 * upsales, voyagers, order), clipboard and auth-data providers, and two mappers for ordered-cart
 * results and errors. The constructor or create() only stores one Provider per dependency. get()
 * resolves all eight in a fixed order and passes them to newInstance, which calls the interactor
 * constructor positionally. Because every argument is positional, the parameter order in the
 * constructor, create(), get() and newInstance must stay aligned with the interactor's
 * constructor.
 */
package ru.torbetra.checkout.domain.payment_success;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.OrderRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.domain.payment_success.mappers.OrderedCartErrorMapper;
import ru.torbetra.checkout.domain.payment_success.mappers.OrderedCartMapper;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;

public final class PaymentSuccessInteractorImpl_Factory implements Factory<PaymentSuccessInteractorImpl> {
  /**
   * One final provider field per interactor dependency, each set once in the constructor and read
   * only in get().
   */
  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<UpsalesRepo> upsalesRepoProvider;

  private final Provider<VoyagersRepo> voyagersRepoProvider;

  private final Provider<OrderRepo> orderRepoProvider;

  private final Provider<ClipboardProvider> clipboardProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<OrderedCartMapper> orderedCartMapperProvider;

  private final Provider<OrderedCartErrorMapper> orderedCartErrorMapperProvider;

  public PaymentSuccessInteractorImpl_Factory(Provider<CartRepo> cartRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<VoyagersRepo> voyagersRepoProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<ClipboardProvider> clipboardProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<OrderedCartMapper> orderedCartMapperProvider,
      Provider<OrderedCartErrorMapper> orderedCartErrorMapperProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.upsalesRepoProvider = upsalesRepoProvider;
    this.voyagersRepoProvider = voyagersRepoProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.clipboardProvider = clipboardProvider;
    this.authDataProvider = authDataProvider;
    this.orderedCartMapperProvider = orderedCartMapperProvider;
    this.orderedCartErrorMapperProvider = orderedCartErrorMapperProvider;
  }

  @Override
  public PaymentSuccessInteractorImpl get() {
    // Providers are resolved left to right at call time, so an exception from any of them stops
    // construction before the interactor exists. Each successful call returns a new interactor.
    return newInstance(cartRepoProvider.get(), upsalesRepoProvider.get(), voyagersRepoProvider.get(), orderRepoProvider.get(), clipboardProvider.get(), authDataProvider.get(), orderedCartMapperProvider.get(), orderedCartErrorMapperProvider.get());
  }

  /**
   * Same as the constructor, and no provider is resolved here, so dependencies are fetched only
   * when get() runs.
   */
  public static PaymentSuccessInteractorImpl_Factory create(Provider<CartRepo> cartRepoProvider,
      Provider<UpsalesRepo> upsalesRepoProvider, Provider<VoyagersRepo> voyagersRepoProvider,
      Provider<OrderRepo> orderRepoProvider, Provider<ClipboardProvider> clipboardProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<OrderedCartMapper> orderedCartMapperProvider,
      Provider<OrderedCartErrorMapper> orderedCartErrorMapperProvider) {
    return new PaymentSuccessInteractorImpl_Factory(cartRepoProvider, upsalesRepoProvider, voyagersRepoProvider, orderRepoProvider, clipboardProvider, authDataProvider, orderedCartMapperProvider, orderedCartErrorMapperProvider);
  }

  /**
   * Builds the interactor from concrete instances without going through providers. Each parameter
   * has a distinct type, so a misordered call fails to compile instead of silently swapping
   * dependencies.
   */
  public static PaymentSuccessInteractorImpl newInstance(CartRepo cartRepo, UpsalesRepo upsalesRepo,
      VoyagersRepo voyagersRepo, OrderRepo orderRepo, ClipboardProvider clipboardProvider,
      AuthDataProvider authDataProvider, OrderedCartMapper orderedCartMapper,
      OrderedCartErrorMapper orderedCartErrorMapper) {
    return new PaymentSuccessInteractorImpl(cartRepo, upsalesRepo, voyagersRepo, orderRepo, clipboardProvider, authDataProvider, orderedCartMapper, orderedCartErrorMapper);
  }
}
