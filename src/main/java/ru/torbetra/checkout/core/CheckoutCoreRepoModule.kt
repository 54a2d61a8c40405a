/*
 * Binds the checkout repository and provider interfaces to their implementations, and supplies the
 * clipboard provider from the host Context. Every binding is scoped to the component, so repos
 * keep their state for the life of one checkout graph. Some implementation types back several
 * interfaces: CartRepoImpl serves CartRepo and BookingTimerRepo, SuggestRepoImpl serves
 * SuggestRepo and CitizenshipRepo, and PaymentRepoImpl serves PaymentRepo and SbpBanksRepo. Each
 * scoped @Binds method caches its own result, so two interfaces share one object only if the
 * implementation class carries its own scope.
 */
package ru.torbetra.checkout.core

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.torbetra.checkout.core.data.repo.AgreementsRepoImpl
import ru.torbetra.checkout.core.data.repo.CartRepoImpl
import ru.torbetra.checkout.core.data.repo.ContactsRepoImpl
import ru.torbetra.checkout.core.data.repo.CouponRepoImpl
import ru.torbetra.checkout.core.data.repo.CustomerRepoImpl
import ru.torbetra.checkout.core.data.repo.OfferDetailsRepoImpl
import ru.torbetra.checkout.core.data.repo.OfferPriceRepoImpl
import ru.torbetra.checkout.core.data.repo.OrderRepoImpl
import ru.torbetra.checkout.core.data.repo.PaymentRepoImpl
import ru.torbetra.checkout.core.data.repo.SettingsRepoImpl
import ru.torbetra.checkout.core.data.repo.SubmittedUserDataRepoImpl
import ru.torbetra.checkout.core.data.repo.SuggestRepoImpl
import ru.torbetra.checkout.core.data.repo.TariffsRepoImpl
import ru.torbetra.checkout.core.data.repo.TutuPointsRepoImpl
import ru.torbetra.checkout.core.data.repo.UpsalesRepoImpl
import ru.torbetra.checkout.core.data.repo.VoyagersRepoImpl
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider
import ru.torbetra.checkout.core.domain.provider.CurrentDateProviderImpl
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProvider
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProviderImpl
import ru.torbetra.checkout.core.domain.provider.TimeProvider
import ru.torbetra.checkout.core.domain.provider.TimeProviderImpl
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
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverterImpl
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.ClipboardProviderImpl

@Module
internal interface CheckoutCoreRepoModule {

    @Binds
    @Singleton
    fun bindAgreementsRepo(impl: AgreementsRepoImpl): AgreementsRepo

    /**
     * Booking timer access goes through the cart implementation. Any change to the constructor or
     * behaviour of CartRepoImpl therefore affects both the timer and the cart.
     */
    @Binds
    @Singleton
    fun bindBookingTimerRepo(impl: CartRepoImpl): BookingTimerRepo

    @Binds
    @Singleton
    fun bindCartRepo(impl: CartRepoImpl): CartRepo

    /**
     * Citizenship lookups are served by the suggest implementation, which also backs SuggestRepo
     * further down.
     */
    @Binds
    @Singleton
    fun bindCitizenshipRepo(impl: SuggestRepoImpl): CitizenshipRepo

    @Binds
    @Singleton
    fun bindContactsRepo(impl: ContactsRepoImpl): ContactsRepo

    @Binds
    @Singleton
    fun bindCouponRepo(impl: CouponRepoImpl): CouponRepo

    @Binds
    @Singleton
    fun bindCurrentDateProvider(impl: CurrentDateProviderImpl): CurrentDateProvider

    @Binds
    @Singleton
    fun bindCustomerRepo(impl: CustomerRepoImpl): CustomerRepo

    /**
     * DateTimeToLocalConverter is also exposed through CheckoutCoreApi, so outside callers receive
     * this same binding.
     */
    @Binds
    @Singleton
    fun bindDateTimeToLocalConverter(impl: DateTimeToLocalConverterImpl): DateTimeToLocalConverter

    @Binds
    @Singleton
    fun bindEmailDomainTyposProvider(impl: EmailDomainTyposProviderImpl): EmailDomainTyposProvider

    @Binds
    @Singleton
    fun bindOfferDetailsRepo(impl: OfferDetailsRepoImpl): OfferDetailsRepo

    @Binds
    @Singleton
    fun bindOfferPriceRepo(impl: OfferPriceRepoImpl): OfferPriceRepo

    @Binds
    @Singleton
    fun bindOrderRepo(impl: OrderRepoImpl): OrderRepo

    @Binds
    @Singleton
    fun bindPaymentRepo(impl: PaymentRepoImpl): PaymentRepo

    /**
     * SBP bank data comes from the payment implementation, the same type that is bound to
     * PaymentRepo just above.
     */
    @Binds
    @Singleton
    fun bindSbpBanksRepo(impl: PaymentRepoImpl): SbpBanksRepo

    @Binds
    @Singleton
    fun bindSubmittedUserDataRepo(impl: SubmittedUserDataRepoImpl): SubmittedUserDataRepo

    @Binds
    @Singleton
    fun bindSuggestRepo(impl: SuggestRepoImpl): SuggestRepo

    @Binds
    @Singleton
    fun bindTariffsRepo(impl: TariffsRepoImpl): TariffsRepo

    @Binds
    @Singleton
    fun bindTimeProvider(impl: TimeProviderImpl): TimeProvider

    @Binds
    @Singleton
    fun bindTutuPointsRepo(impl: TutuPointsRepoImpl): TutuPointsRepo

    @Binds
    @Singleton
    fun bindUpsalesRepo(impl: UpsalesRepoImpl): UpsalesRepo

    @Binds
    @Singleton
    fun bindVoyagersRepo(impl: VoyagersRepoImpl): VoyagersRepo

    /**
     * The order of binding methods in a Dagger module has no effect on the graph, so this late
     * position changes nothing.
     */
    @Binds
    @Singleton
    fun binsSettingsRepo(impl: SettingsRepoImpl): SettingsRepo

    companion object {

        @Provides
        @Singleton
        fun provideClipboardProvider(context: Context): ClipboardProvider {
            return ClipboardProviderImpl(context)
        }
    }
}
