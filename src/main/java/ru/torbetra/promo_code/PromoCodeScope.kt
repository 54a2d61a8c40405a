/*
 * Marks what lives once for each promo codes screen component.
 */
package ru.torbetra.promo_code

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PromoCodeScope
