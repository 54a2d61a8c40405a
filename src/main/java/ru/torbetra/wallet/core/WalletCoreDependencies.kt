/*
 * Inputs supplied by the host for the wallet core. As a component dependency, its public property
 * getters become injectable bindings.
 */
package ru.torbetra.wallet.core

import android.content.Context

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

public class WalletCoreDependencies(
    public val context: Context,
    public val okHttpClient: OkHttpClient,
    public val serverTypeProvider: ServerTypeProvider,
    public val authDataProvider: AuthDataProvider,
)
