package app.views

typealias ViewBindingHolder = common.ViewBindingHolder
