/*
 * Mutable list of BatchRequest objects backed by its own ArrayList, with an id string taken from a
 * counter shared by all batches, plus handler and callbacks fields for callers. Each list
 * operation delegates to requests. Lookups by Object return the not-found result for arguments
 * that are neither null nor a BatchRequest, and pass the rest to AbstractList's search.
 */
package app.login;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestBatch extends AbstractList<BatchRequest> {
    /**
     * Shared by every instance; incrementAndGet is atomic, so batches built on different threads
     * still get distinct ids.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();
    public Handler handler;
    /**
     * The first batch created gets "1", the next "2", and so on.
     */
    public final String id = String.valueOf(idCounter.incrementAndGet());
    public final ArrayList<Object> callbacks = new ArrayList<>();
    public final ArrayList<BatchRequest> requests;

    public RequestBatch(Collection<? extends BatchRequest> requests) {
        // Copying means later changes to the caller's collection do not affect this batch.
        this.requests = new ArrayList<>(requests);
    }

    public RequestBatch(BatchRequest... requests) {
        // Arrays.asList is fixed-size, so the copy into an ArrayList is what lets add and remove
        // work.
        this.requests = new ArrayList<>(Arrays.asList(requests));
    }

    @Override
    public final int size() {
        return requests.size();
    }

    @Override
    public final BatchRequest get(int index) {
        return requests.get(index);
    }

    @Override
    public final BatchRequest set(int index, BatchRequest element) {
        return requests.set(index, element);
    }

    @Override
    public final boolean add(BatchRequest element) {
        return requests.add(element);
    }

    @Override
    public final void add(int index, BatchRequest element) {
        requests.add(index, element);
    }

    @Override
    public final BatchRequest remove(int index) {
        return requests.remove(index);
    }

    @Override
    public final void clear() {
        requests.clear();
    }

    @Override
    public final boolean contains(Object o) {
        if (o == null || o instanceof BatchRequest) {
            // AbstractList scans with iteration and equals, so this is linear in the batch size.
            return super.contains(o);
        }
        return false;
    }

    @Override
    public final int indexOf(Object o) {
        if (o == null || o instanceof BatchRequest) {
            return super.indexOf(o);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o == null || o instanceof BatchRequest) {
            return super.lastIndexOf(o);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object o) {
        if (o == null || o instanceof BatchRequest) {
            // Removes only the first matching element, through the list iterator, which calls the
            // remove(int) override.
            return super.remove(o);
        }
        return false;
    }
}
