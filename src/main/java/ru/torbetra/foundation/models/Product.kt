package ru.torbetra.foundation.models

/**
 * What the user books: hotels or one of the transports.
 */
sealed interface Product : java.io.Serializable {

    data object Hotels : Product

    sealed interface Transport : Product {

        data object Train : Transport

        data object Avia : Transport

        data object Bus : Transport
    }
}
