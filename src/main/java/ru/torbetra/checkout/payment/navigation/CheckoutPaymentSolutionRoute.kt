/*
 * Declares the navigation routes of the checkout payment flow, each pairing a fixed string id with
 * a config. Every route except Initial takes a Parcelable screen config and turns it into a JSON
 * string through toConfig when the route is constructed. The reified type parameter of toConfig
 * picks the serializer from the concrete config class. Each id also lives in a companion, so code
 * can reach it from the route type without building an instance.
 */
package ru.torbetra.checkout.payment.navigation

import android.os.Parcelable
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer
import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenConfig
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenConfig
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenConfig
import ru.torbetra.checkout.payment.di.wallet.WalletScreenConfig
import ru.torbetra.foundation.solution.ComposableSolutionRoute

internal sealed interface CheckoutPaymentSolutionRoute : ComposableSolutionRoute {
    data object Initial : CheckoutPaymentSolutionRoute {
        override val id: ComposableSolutionRoute.Id = ComposableSolutionRoute.Id("CheckoutPaymentSolutionRoute.Initial")
        /**
         * Initial has no screen config, so its config is typed Nothing? and can only be null.
         */
        override val config: Nothing? = null
    }

    class PaymentWaiting(config: PaymentWaitingScreenConfig) :
        CheckoutPaymentSolutionRoute {
        companion object {
            val id: ComposableSolutionRoute.Id = ComposableSolutionRoute.Id("CheckoutPaymentSolutionRoute.PaymentWaiting")
        }

        /**
         * This points at the companion value, so every instance reports the same id as its type.
         */
        override val id: ComposableSolutionRoute.Id =
            Companion.id
        override val config: ComposableSolutionRoute.Config = config.toConfig()
    }

    class PaymentGateway(config: PaymentGatewayScreenConfig) : CheckoutPaymentSolutionRoute {
        companion object {
            val id: ComposableSolutionRoute.Id = ComposableSolutionRoute.Id("CheckoutPaymentSolutionRoute.PaymentGateway")
        }

        override val id: ComposableSolutionRoute.Id =
            Companion.id
        override val config: ComposableSolutionRoute.Config = config.toConfig()
    }

    class Wallet(config: WalletScreenConfig) : CheckoutPaymentSolutionRoute {
        companion object {
            val id: ComposableSolutionRoute.Id = ComposableSolutionRoute.Id("CheckoutPaymentSolutionRoute.Wallet")
        }

        override val id: ComposableSolutionRoute.Id =
            Companion.id
        override val config: ComposableSolutionRoute.Config = config.toConfig()
    }

    class SbpBanks(config: SbpBanksScreenConfig) : CheckoutPaymentSolutionRoute {
        companion object {
            val id: ComposableSolutionRoute.Id = ComposableSolutionRoute.Id("CheckoutPaymentSolutionRoute.SbpBanks")
        }

        /**
         * SbpBanks.id resolves to the companion property, the same value that Companion.id gives
         * in the other routes.
         */
        override val id: ComposableSolutionRoute.Id = SbpBanks.id
        override val config: ComposableSolutionRoute.Config = config.toConfig()
    }
}

// Encodes a screen config to JSON so it can be carried as the route config.
private inline fun <reified T : Parcelable> T.toConfig(): ComposableSolutionRoute.Config {
    val format = Json {
        ignoreUnknownKeys = true
        // Registers ComposableSolutionRoute.Config as a polymorphic base with no subclasses
        // listed.
        serializersModule = SerializersModule {
            polymorphic(ComposableSolutionRoute.Config::class)
        }
    }
    // The serializer is looked up from typeOf<T>(), which is the static type at the call site. A
    // config class without a generated serializer makes this lookup throw SerializationException.
    return ComposableSolutionRoute.Config(
        format.encodeToString(format.serializersModule.serializer(typeOf<T>()), this)
    )
}
