/*
 * Dagger module that builds the communication objects for each checkout screen. Each object is
 * built from two buffered coroutine channels. @SolutionScope makes Dagger hand one shared instance
 * to every consumer within the same solution component. That sharing lets the screen and the
 * solution coordinating it exchange events over the same channels. Seat selection and payment use
 * their own types, but seat selection is wired the same way.
 */
package ru.torbetra.checkout.solution

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.channels.Channel

import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput
import ru.torbetra.checkout.ui.cart.CartScreenInput
import ru.torbetra.checkout.ui.cart.CartScreenOutput
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput
import ru.torbetra.checkout.ui.payment.PaymentScreenInput
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput
import ru.torbetra.checkout.ui.selection.SelectionScreenInput
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.SolutionScope

@Module
internal class CheckoutSolutionInputOutputModule {

    /**
     * Dagger keys bindings by the full generic type, so each Input/Output pair here is a separate
     * binding, and a request for any other pair gets none of these instances.
     */
    @Provides
    @SolutionScope
    fun provideCartScreenInputOutput(): SolutionScreenInputOutput<CartScreenInput, CartScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideVoyagersScreenInputOutput(): SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideConfirmScreenInputOutput(): SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideCheckInTimePickerScreenInputOutput(): SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun providePaymentScreenInputOutput(): SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput> {
        return createInputOutput()
    }

    /**
     * Payment is exposed through its own CheckoutPaymentSolutionIO type, created with no
     * arguments, rather than a SolutionScreenInputOutput pair; it is still scoped, so one instance
     * is shared per solution.
     */
    @Provides
    @SolutionScope
    fun providePaymentSolutionInputOutput(): CheckoutPaymentSolutionIO {
        return CheckoutPaymentSolutionIO()
    }

    @Provides
    @SolutionScope
    fun providePaymentSuccessScreenInputOutput(): SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun providePaymentFailScreenInputOutput(): SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideSelectionScreenInputOutput(): SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideInfoDetailsScreenInputOutput(): SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput> {
        return createInputOutput()
    }

    /**
     * Typed as <Any, Any>, this binding is matched only by requests for exactly
     * SolutionScreenInputOutput<Any, Any>. Its channels accept any value, so the compiler does not
     * check what is sent or received through them.
     */
    @Provides
    @SolutionScope
    fun provideDetailedInfoScreenInputOutput(): SolutionScreenInputOutput<Any, Any> {
        return createInputOutput()
    }

    @Provides
    @SolutionScope
    fun provideMtpNotificationScreenIO():
        SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput> {
            return createInputOutput()
        }

    @Provides
    @SolutionScope
    fun provideAviaSeatOccupiedScreenInputOutput():
        SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput> {
            return createInputOutput()
        }

    /**
     * Built with the same two-buffered-channel shape as createInputOutput, but as a
     * BaseAviaSeatSelectionInputOutput, so consumers depending on that type receive it.
     */
    @Provides
    @SolutionScope
    fun provideAviaSeatSelectionInputOutput(): BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput> {
        return BaseAviaSeatSelectionInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
    }

    private fun <I, O> createInputOutput(): SolutionScreenInputOutput<I, O> {
        return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
    }
}
