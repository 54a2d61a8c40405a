/*
 * A link that opens the profile on the site already signed in.
 */
package ru.torbetra.tutu_id_core.domain.model

data class DelegationLinkToProfile(val link: String)
