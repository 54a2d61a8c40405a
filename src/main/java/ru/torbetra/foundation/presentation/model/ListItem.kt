package ru.torbetra.foundation.presentation.model

/** An item of a list screen, told apart by its type in adapters and diff callbacks */
interface ListItem
