/*
 * Declares the set of checkout-core services that outside code may obtain from the dependency
 * graph. CheckoutCoreComponent extends this interface, so Dagger turns every property here into a
 * provision method. Each property therefore needs a binding in one of the component's modules, and
 * adding a property without one fails the build. Several properties resolve to one implementation
 * type: cartRepo and bookingTimerRepo both come from CartRepoImpl, for example.
 */
package ru.torbetra.checkout.core

import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProvider
import ru.torbetra.checkout.core.domain.provider.TimeProvider
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo
import ru.torbetra.checkout.core.domain.repo.BookingTimerRepo
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo
import ru.torbetra.checkout.core.domain.repo.ContactsRepo
import ru.torbetra.checkout.core.domain.repo.CouponRepo
import ru.torbetra.checkout.core.domain.repo.CustomerRepo
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo
import ru.torbetra.checkout.core.domain.repo.OrderRepo
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo
import ru.torbetra.checkout.core.domain.repo.SettingsRepo
import ru.torbetra.checkout.core.domain.repo.SubmittedUserDataRepo
import ru.torbetra.checkout.core.domain.repo.SuggestRepo
import ru.torbetra.checkout.core.domain.repo.TariffsRepo
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter
import ru.torbetra.foundation.solution.provider.ClipboardProvider

interface CheckoutCoreApi {

    val agreementsRepo: AgreementsRepo
    /**
     * Bound to CartRepoImpl, the same type that backs cartRepo. These are two separately scoped
     * bindings, so they share one object only if CartRepoImpl carries its own scope.
     */
    val bookingTimerRepo: BookingTimerRepo
    val cartRepo: CartRepo
    /**
     * Backed by SuggestRepoImpl, the type that is also behind suggestRepo.
     */
    val citizenshipRepo: CitizenshipRepo
    val clipboardProvider: ClipboardProvider
    val contactsRepo: ContactsRepo
    val couponRepo: CouponRepo
    val currentDateProvider: CurrentDateProvider
    val customerRepo: CustomerRepo
    val dateTimeToLocalConverter: DateTimeToLocalConverter
    val emailDomainTyposProvider: EmailDomainTyposProvider
    val offerDetailsRepo: OfferDetailsRepo
    val offerPriceRepo: OfferPriceRepo
    val orderRepo: OrderRepo
    val paymentRepo: PaymentRepo
    val settingsRepo: SettingsRepo
    /**
     * Backed by PaymentRepoImpl, the type that is also behind paymentRepo.
     */
    val spbBanksRepo: SbpBanksRepo
    val submittedUserDataRepo: SubmittedUserDataRepo
    val suggestRepo: SuggestRepo
    val tariffsRepo: TariffsRepo
    val timeProvider: TimeProvider
    val tutuPointsRepo: TutuPointsRepo
    val upsalesRepo: UpsalesRepo
    val voyagersRepo: VoyagersRepo
}
