package unnamed;

/**
 * Handles a remove-filter press. It either marks everything removed, reports an empty list, or
 * pops the most recent filter.
 */
public final class RemoveFilterAction implements Action {
    public final ItemList $selected;
    public final ObservableValue $active;
    public final ObservableValue $allRemoved;
    public final FocusHandle $onRemoveFilter;
    public final ObservableValue $emptied;
    public final ObservableValue $keyRemoved;
    public final IntState $tick;

    public RemoveFilterAction(ItemList itemList, ObservableValue active, ObservableValue allRemoved, FocusHandle focusHandle, ObservableValue emptied, ObservableValue keyRemoved, IntState intState) {
        this.$selected = itemList;
        this.$active = active;
        this.$allRemoved = allRemoved;
        this.$onRemoveFilter = focusHandle;
        this.$emptied = emptied;
        this.$keyRemoved = keyRemoved;
        this.$tick = intState;
    }

    @Override
    public final Object invoke() {
        FocusHandle handle = this.$onRemoveFilter;
        boolean active = (Boolean) this.$active.getValue();
        VoidResult unit = VoidResult.INSTANCE;
        if (!active) {
            this.$allRemoved.setValue(Boolean.TRUE);
            // Focus request failures are swallowed, so the press still completes and reports all
            // filters removed.
            try {
                FocusHandle.request(handle);
            } catch (Throwable th) {
            }
            return unit;
        }
        ItemList itemList = this.$selected;
        // With nothing left to remove, only the emptied flag is raised and the list is left
        // untouched.
        if (itemList.isEmpty()) {
            this.$emptied.setValue(Boolean.TRUE);
            return unit;
        }
        // Removes the last element, which is the most recently added filter, and publishes its
        // name.
        this.$keyRemoved.setValue(((FilterKind) itemList.remove(itemList.size() - 1)).name());
        IntState intState = this.$tick;
        // The tick changes on every removal, so observers react even when the same filter name is
        // removed twice in a row.
        intState.setInt(intState.getInt() + 1);
        return unit;
    }
}
