package ru.torbetra.train.seats.solution
