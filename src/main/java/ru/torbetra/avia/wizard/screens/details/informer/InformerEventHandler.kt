package ru.torbetra.avia.wizard.screens.details.informer
