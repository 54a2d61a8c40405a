/*
 * Declares an empty class with no members or behavior.
 */
package ru.torbetra.user_space.core.data.repo

class BusOrderRepoImplKt {
}
