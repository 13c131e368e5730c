package helpers

typealias ViewBindingHolder = common.ViewBindingHolder
