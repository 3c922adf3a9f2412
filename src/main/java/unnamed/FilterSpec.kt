package unnamed

/** The History tab's two filters; `FilterSpec()` is the unfiltered view. */
data class FilterSpec(
    @JvmField val progressFilter: ViewMode = ViewMode.ALL,
    @JvmField val typeFilter: KindFilter = KindFilter.ALL,
)
