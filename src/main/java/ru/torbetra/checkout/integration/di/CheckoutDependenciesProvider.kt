/*
 * Implemented by the application object so checkout can reach its dependencies.
 */
package ru.torbetra.checkout.integration.di

interface CheckoutDependenciesProvider {
    val checkoutDependencies: CheckoutDependencies
}
