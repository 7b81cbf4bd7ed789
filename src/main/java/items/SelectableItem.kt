package items

/** A choice in a list whose value is handed on when it is picked. */
data class SelectableItem(val value: String)
