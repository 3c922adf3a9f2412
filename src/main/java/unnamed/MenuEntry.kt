package unnamed

/** One item of a context menu: its label, its action and whether it destroys something (drawn in the error color). */
class MenuEntry(@JvmField val onClick: () -> Unit, @JvmField val label: String, @JvmField val destructive: Boolean)
