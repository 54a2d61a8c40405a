package ru.torbetra.design.core

class TutuInfoBottomSheetViewState(
    val title: String,
    val descriptionList: List<String>,
    val actionText: String,
    val action: () -> Unit,
    val dismissAction: () -> Unit,
    val hint: String? = null
)
