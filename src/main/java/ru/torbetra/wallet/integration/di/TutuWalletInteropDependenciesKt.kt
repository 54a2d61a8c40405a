@file:JvmName("TutuWalletInteropDependenciesKt")

package ru.torbetra.wallet.integration.di

import android.content.Context

// The application context is expected to implement TutuWalletInteropDependenciesProvider.
fun Context.getTutuWalletInteropDependencies(): TutuWalletInteropDependencies =
    (applicationContext as TutuWalletInteropDependenciesProvider).tutuWalletInteropDependencies
