/*
 * Names the two avia support-contact screen places, HELP and BUBBLE.
 */
package ru.torbetra.user_space.presentation.order.avia.model

enum class AviaSupportContactScreenPlace {
    HELP, BUBBLE
}
