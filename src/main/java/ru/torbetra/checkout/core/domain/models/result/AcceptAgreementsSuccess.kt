/*
 * The agreements were accepted.
 */
package ru.torbetra.checkout.core.domain.models.result

data object AcceptAgreementsSuccess
