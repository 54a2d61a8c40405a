package ru.torbetra.train.car_scheme.ui.model
