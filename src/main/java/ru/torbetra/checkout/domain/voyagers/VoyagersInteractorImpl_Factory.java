/*
 * Constructs VoyagersInteractorImpl for Dagger from ten dependencies: a transliteration
 * interactor, three use cases (coupon acceptance, payment creation, cart-item change checks), a
 * voyagers validator, three repositories (voyagers, cart, citizenship), an error-result mapper and
 * a slot-type filter. Providers are stored at construction and nothing is resolved until get(),
 * which fetches all ten and forwards them to newInstance. The positional order shared by the
 * constructor, create(), get() and newInstance must match VoyagersInteractorImpl's constructor.
 */
package ru.torbetra.checkout.domain.voyagers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase;
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCase;
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase;
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter;
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagersErrorResultMapper;
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractor;
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagersValidator;

public final class VoyagersInteractorImpl_Factory implements Factory<VoyagersInteractorImpl> {
  /**
   * One final provider field per dependency, assigned once and read only in get().
   */
  private final Provider<TransliterateInteractor> transliterateInteractorProvider;

  private final Provider<AcceptCouponUseCase> acceptCouponUseCaseProvider;

  private final Provider<CreatePaymentUseCase> createPaymentUseCaseProvider;

  private final Provider<CheckCartItemChangeUseCase> checkCartItemChangeUseCaseProvider;

  private final Provider<VoyagersValidator> voyagersValidatorProvider;

  private final Provider<VoyagersRepo> voyagersRepoProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<CitizenshipRepo> citizenshipRepoProvider;

  /**
   * This field and slotTypeFilterProvider are named without the Voyager prefix of their types.
   * Only the type and position matter for wiring, not the name.
   */
  private final Provider<VoyagersErrorResultMapper> errorResultMapperProvider;

  private final Provider<VoyagerSlotTypeFilter> slotTypeFilterProvider;

  /**
   * Takes providers rather than instances, so whoever binds each dependency decides whether it is
   * shared or created per call.
   */
  public VoyagersInteractorImpl_Factory(
      Provider<TransliterateInteractor> transliterateInteractorProvider,
      Provider<AcceptCouponUseCase> acceptCouponUseCaseProvider,
      Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      Provider<CheckCartItemChangeUseCase> checkCartItemChangeUseCaseProvider,
      Provider<VoyagersValidator> voyagersValidatorProvider,
      Provider<VoyagersRepo> voyagersRepoProvider, Provider<CartRepo> cartRepoProvider,
      Provider<CitizenshipRepo> citizenshipRepoProvider,
      Provider<VoyagersErrorResultMapper> errorResultMapperProvider,
      Provider<VoyagerSlotTypeFilter> slotTypeFilterProvider) {
    this.transliterateInteractorProvider = transliterateInteractorProvider;
    this.acceptCouponUseCaseProvider = acceptCouponUseCaseProvider;
    this.createPaymentUseCaseProvider = createPaymentUseCaseProvider;
    this.checkCartItemChangeUseCaseProvider = checkCartItemChangeUseCaseProvider;
    this.voyagersValidatorProvider = voyagersValidatorProvider;
    this.voyagersRepoProvider = voyagersRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.citizenshipRepoProvider = citizenshipRepoProvider;
    this.errorResultMapperProvider = errorResultMapperProvider;
    this.slotTypeFilterProvider = slotTypeFilterProvider;
  }

  @Override
  public VoyagersInteractorImpl get() {
    // Resolves the providers in declaration order on every call and returns a new interactor each
    // time. A dependency such as CreatePaymentUseCase is shared only if its own binding makes it
    // so.
    return newInstance(transliterateInteractorProvider.get(), acceptCouponUseCaseProvider.get(), createPaymentUseCaseProvider.get(), checkCartItemChangeUseCaseProvider.get(), voyagersValidatorProvider.get(), voyagersRepoProvider.get(), cartRepoProvider.get(), citizenshipRepoProvider.get(), errorResultMapperProvider.get(), slotTypeFilterProvider.get());
  }

  /**
   * Static twin of the constructor; like it, it only stores the providers and resolves none of
   * them.
   */
  public static VoyagersInteractorImpl_Factory create(
      Provider<TransliterateInteractor> transliterateInteractorProvider,
      Provider<AcceptCouponUseCase> acceptCouponUseCaseProvider,
      Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      Provider<CheckCartItemChangeUseCase> checkCartItemChangeUseCaseProvider,
      Provider<VoyagersValidator> voyagersValidatorProvider,
      Provider<VoyagersRepo> voyagersRepoProvider, Provider<CartRepo> cartRepoProvider,
      Provider<CitizenshipRepo> citizenshipRepoProvider,
      Provider<VoyagersErrorResultMapper> errorResultMapperProvider,
      Provider<VoyagerSlotTypeFilter> slotTypeFilterProvider) {
    return new VoyagersInteractorImpl_Factory(transliterateInteractorProvider, acceptCouponUseCaseProvider, createPaymentUseCaseProvider, checkCartItemChangeUseCaseProvider, voyagersValidatorProvider, voyagersRepoProvider, cartRepoProvider, citizenshipRepoProvider, errorResultMapperProvider, slotTypeFilterProvider);
  }

  /**
   * Constructs the interactor directly from ready instances. All ten parameter types differ, so
   * passing them out of order is a compile error rather than a silent mix-up.
   */
  public static VoyagersInteractorImpl newInstance(TransliterateInteractor transliterateInteractor,
      AcceptCouponUseCase acceptCouponUseCase, CreatePaymentUseCase createPaymentUseCase,
      CheckCartItemChangeUseCase checkCartItemChangeUseCase,
      VoyagersValidator voyagersValidator, VoyagersRepo voyagersRepo, CartRepo cartRepo,
      CitizenshipRepo citizenshipRepo, VoyagersErrorResultMapper errorResultMapper,
      VoyagerSlotTypeFilter slotTypeFilter) {
    return new VoyagersInteractorImpl(transliterateInteractor, acceptCouponUseCase, createPaymentUseCase, checkCartItemChangeUseCase, voyagersValidator, voyagersRepo, cartRepo, citizenshipRepo, errorResultMapper, slotTypeFilter);
  }
}
