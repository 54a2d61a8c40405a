/*
 * Input for the history list screen; RefreshList is its only case.
 */
package ru.torbetra.hotels_history.presentation.list

public sealed interface HotelsHistoryListScreenInput {

    public object RefreshList : HotelsHistoryListScreenInput

}
