package callbacks

typealias EqFragmentRef = i9.EqFragmentRef
