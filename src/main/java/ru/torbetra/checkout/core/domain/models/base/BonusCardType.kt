/*
 * Kinds of bonus card a voyager slot can accept.
 */
package ru.torbetra.checkout.core.domain.models.base

enum class BonusCardType {
    MILE,
}
