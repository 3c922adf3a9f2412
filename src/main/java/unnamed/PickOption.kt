package unnamed

/** One choice of a picker: the value handed to its onSelect and the title shown. */
class PickOption(@JvmField val value: String, @JvmField val title: String)
