/*
 * What the account core gives the host app.
 */
package ru.torbetra.tutu_id_core.di

import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade

interface TutuIdCoreApi {
    val tutuIdCoreFacade: TutuIdCoreFacade
}
