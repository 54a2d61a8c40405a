package ru.torbetra.kite.cell
