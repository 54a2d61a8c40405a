/*
 * Holds whether a baby needs its own ticket, plus the maximum ages that bound the child and baby
 * categories.
 */
package ru.torbetra.train.core.utils

data class ChildBabyParams(
        val needTicketForBaby: Boolean,
        val childMaxAge: Int,
        val babyMaxAge: Int
)
