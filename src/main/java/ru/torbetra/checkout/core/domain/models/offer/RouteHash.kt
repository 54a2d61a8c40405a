/*
 * The hash of a user route under the name that feature code uses.
 */
package ru.torbetra.checkout.core.domain.models.offer

import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute

typealias RouteHash = UserRoute.Hash
