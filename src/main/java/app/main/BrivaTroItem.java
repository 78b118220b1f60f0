/*
 * Pairs a deal UI model with a tag and a position index as one QueueItem entry.
 */
package app.main;

import com.zenretix.customer.models.BrivaTroUIModel;

import app.queue.QueueItem;

public final class BrivaTroItem implements QueueItem {
    public final int index;
    public final BrivaTroUIModel brivaTro;
    public final Object tag;

    public BrivaTroItem(BrivaTroUIModel brivaTro, Object tag, int index) {
        this.index = index;
        this.brivaTro = brivaTro;
        this.tag = tag;
    }
}
