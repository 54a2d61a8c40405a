/*
 * The two failure kinds carried on the Right side of every repository and use case Either here.
 */
package ru.torbetra.user_space.core.domain.model.order.result

enum class CommonError {
    NO_INTERNET,
    UNKNOWN
}
