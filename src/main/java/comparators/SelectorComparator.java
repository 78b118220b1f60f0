package comparators;

import com.zenretix.domain.type.models.ticket.Ticket;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator whose kind selects the key compared, in ascending order (compareValues).
 * Kind 12: a ticket's queueNumber, so on the tickets screen a ticket waiting to re-queue (-99)
 * comes first, then tickets not yet in a queue (0), then queued tickets nearest the chair first.
 */
public final class SelectorComparator implements Comparator<Object> {
    public final int kind;

    public SelectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 12:
                return ComparisonsKt.compareValues(Integer.valueOf(((Ticket) a).getQueueNumber()), Integer.valueOf(((Ticket) b).getQueueNumber()));
            default:
                throw new IllegalStateException("SelectorComparator kind " + this.kind);
        }
    }
}
