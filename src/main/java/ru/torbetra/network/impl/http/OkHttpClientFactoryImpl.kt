/*
 * Implements OkHttpClientFactory around two base clients that are built lazily: a shared one with
 * a telemetry interceptor and debug setup, and a default one built by DefaultHttpClientFactory
 * through this same factory. Callers take a base client as is, or pass a builder block that is
 * applied to the base's newBuilder(), so derived clients share the base's connection pool and
 * dispatcher. Each customisation gets a scope from scopeProvider, and in debug builds the builder
 * is checked for duplicate interceptor types before it is built.
 */
package ru.torbetra.network.impl.http

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.foundation.utils.debug
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.network.impl.http.interceptors.FoundationBasedTelemetryInterceptor
import ru.torbetra.network.impl.http.interceptors.internal.DebugDuplicateHeadersInterceptor
import timber.log.Timber

internal class OkHttpClientFactoryImpl @Inject constructor(
    private val context: Context,
    private val defaultClientFactory: DefaultHttpClientFactory,
    private val scopeProvider: Provider<OkHttpClientFactoryScope>,
) : OkHttpClientFactory {

    /**
     * Built once, on first access, under the default lock of lazy.
     */
    private val sharedHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(FoundationBasedTelemetryInterceptor())
            .debug(context)
            .build()
    }

    /**
     * create(this) calls back into this factory's create, which builds sharedHttpClient first and
     * derives from it. The default client therefore carries the shared telemetry interceptor as
     * well as its own chain.
     */
    private val defaultHttpClient by lazy { defaultClientFactory.create(this) }

    override fun defaultClient(builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)?): OkHttpClient {
        // With a null block the same cached instance is returned every time, and with a block a
        // new client is derived from it.
        return defaultHttpClient.createOrModify(builderScope)
    }

    /**
     * Returns the shared client, or a client derived from it by [builderScope].
     */
    override fun create(builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)?): OkHttpClient {
        return sharedHttpClient.createOrModify(builderScope)
    }

    /**
     * @see create
     */
    override fun fromExisting(
        client: OkHttpClient,
        builderScope: context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder,
    ): OkHttpClient = client.newBuilder().buildWithScope(builderScope)

    /**
     * A null block returns the receiver itself, and a non-null block always builds a new client.
     */
    private fun OkHttpClient.createOrModify(
        builderScope: (context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder)?,
    ): OkHttpClient = builderScope?.let { fromExisting(this, it) } ?: this

    /**
     * Applies [builderScope] with a scope from [scopeProvider],
     * checks for duplicated interceptors and builds the client.
     */
    private fun OkHttpClient.Builder.buildWithScope(
        builderScope: context(OkHttpClient.Builder) OkHttpClientFactoryScope.() -> OkHttpClient.Builder,
    ): OkHttpClient {
        // A scope is taken from the provider on every build. The builder is the context receiver
        // and the scope is the extension receiver of builderScope.
        return with(scopeProvider.get()) {
            builderScope()
                .also { it.checkForDuplicates() }
                .build()
        }
    }

    /**
     * Checks for added duplicates.
     * Installs observing interceptor
     * to check for runtime duplicates.
     */
    private fun OkHttpClient.Builder.checkForDuplicates() {
        // Only checked in debug builds
        if (!BUILD_TYPE.isDebug) return
        // Clients derived from an already checked client, such as defaultClient with a block,
        // inherit its debug interceptor. This check keeps a second one from being added, which
        // would otherwise itself trigger the duplicate warning.
        if (interceptors().find { it is DebugDuplicateHeadersInterceptor } == null) {
            addInterceptor(DebugDuplicateHeadersInterceptor())
        }
        // Runs after the debug interceptor is added, so the warning pass sees the final list.
        interceptors()
            .warnOnDuplicateTypes("interceptors")
        networkInterceptors()
            .warnOnDuplicateTypes("networkInterceptors")
    }

    private fun Collection<Any>.warnOnDuplicateTypes(name: String) {
        // Groups the interceptors by runtime class. For example, two instances of one class give a
        // list of size 2 and one warning for that class, while instances of different classes
        // never warn.
        val map = mutableMapOf<Class<*>, List<Any>>()
        forEach { interceptor ->
            map.getOrPut(interceptor::class.java) { mutableListOf() }
                .let { it as MutableList<Any> }
                .add(interceptor)
        }
        map.forEach { (type, interceptors) ->
            if (interceptors.size < 2) return@forEach
            // Only logs, with a fresh exception for the stack trace. Nothing is thrown and the
            // build goes on.
            Timber.w(IllegalStateException(), "Multiple $name of same type ($type) is added to OkHttp client")
        }
    }
}
