/*
 * A three-state status with no attached values: OK, LOADING or ERROR.
 */
package ru.torbetra.analytics.api.event.param

enum class State {
    OK, LOADING, ERROR
}
