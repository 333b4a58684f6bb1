package app.base

/** Turns selection on for this list, so a tap marks one item as selected. */
fun SelectableListAdapter.enableSelectionMode() = SelectableListAdapter.enableSelectionMode(this)
