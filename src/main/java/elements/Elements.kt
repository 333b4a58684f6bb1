package elements

// The element and array types of the array-filling lambda merged into PurchaseCallback (its kinds
// above 3); the array holds any objects.

typealias Item = Any

typealias Element = Any
