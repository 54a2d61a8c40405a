/*
 * A marker with no members; implementations serve as the place type P in DocumentSelectionInfo.
 */
package ru.torbetra.user_space.presentation.order.general.model

interface DocumentsScreenPlace
