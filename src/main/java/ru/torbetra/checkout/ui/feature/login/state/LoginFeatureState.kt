/*
 * Login state as a single flag; being a value class, it is usually stored unboxed.
 */
package ru.torbetra.checkout.ui.feature.login.state

@JvmInline
internal value class LoginFeatureState(
    val isLogined: Boolean,
)
