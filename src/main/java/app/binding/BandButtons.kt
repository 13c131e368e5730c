package app.binding

typealias BandButtons = layouts.BandButtons
