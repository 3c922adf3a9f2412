/*
 * Collects payloads for one owner: each addEntry builds a Payload from the owner's item source and
 * payload config as they are at that moment.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackBuffer {
    public final ItemFactory owner;
    public final int id;
    public final ArrayList entries;

    public TrackBuffer(ItemFactory itemFactory, int id) {
        this.owner = itemFactory;
        this.id = id;
        this.entries = new ArrayList();
    }

    public final void addEntry(int index) {
        ItemFactory itemFactory = this.owner;
        ItemSource itemSource = itemFactory.itemSource;
        // With no item source the call adds nothing, so entry positions need not match the indices
        // passed in.
        if (itemSource == null) {
            return;
        }
        PayloadConfig payloadConfig = itemFactory.payloadConfig;
        Payload payload = new Payload(itemSource, index, payloadConfig, null);
        this.entries.add(payload);
    }
}
