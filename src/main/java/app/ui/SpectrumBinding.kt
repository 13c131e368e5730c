package app.ui

typealias SpectrumBinding = common.SpectrumBinding
