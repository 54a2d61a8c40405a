/*
 * Closed set of moments a stable id event can stand for: app start or a successful payment.
 */
package ru.torbetra.weborama.domain

sealed interface StableIdEventType {

    data object OnAppStart : StableIdEventType

    data object OnSuccessPayment : StableIdEventType
}
