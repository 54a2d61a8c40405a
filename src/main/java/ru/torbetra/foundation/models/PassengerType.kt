/*
 * Lists the kinds of passenger a traveller can be: adult, child or infant.
 */
package ru.torbetra.foundation.models

enum class PassengerType {
    ADULT,
    CHILD,
    INFANT
}
