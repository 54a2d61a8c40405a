@file:JvmName("TutuWalletInteropDependenciesKt")

package ru.torbetra.wallet.integration.di

import android.content.Context

// The application context is expected to implement TutuWalletInteropDependenciesProvider.
val Context.tutuWalletInteropDependencies: TutuWalletInteropDependencies
    get() = (applicationContext as TutuWalletInteropDependenciesProvider).tutuWalletInteropDependencies
