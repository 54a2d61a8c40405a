/*
 * Cast target of applicationContext in the tutuWalletInteropDependencies extension.
 */
package ru.torbetra.wallet.integration.di

interface TutuWalletInteropDependenciesProvider {
    val tutuWalletInteropDependencies: TutuWalletInteropDependencies
}
