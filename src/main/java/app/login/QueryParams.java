/*
 * Accumulates query items in a list. addParam appends name=value strings with the value
 * URL-encoded as UTF-8, addItem appends any object, and addAllItems spreads arrays, collections,
 * iterables or iterators into the list. findLifecycle is a static helper that does not touch the
 * list; it resolves a Lifecycle from a Context.
 */
package app.login;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class QueryParams implements ParamSink {
    /**
     * The list-taking constructor keeps the caller's list without copying it, so both sides see
     * each other's changes.
     */
    public final ArrayList<Object> items;

    public QueryParams() {
        items = new ArrayList<>(5);
    }

    public QueryParams(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public QueryParams(ArrayList<Object> items) {
        this.items = items;
    }

    @Override
    public void addParam(String name, String value) {
        try {
            // For name "q" and value "a b" this appends "q=a+b", because URLEncoder turns a space
            // into '+'; Locale.US keeps the format independent of the device locale.
            items.add(String.format(
                    Locale.US,
                    "%s=%s",
                    name,
                    URLEncoder.encode(value, "UTF-8")
            ));
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException, propagates
            // unchecked; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Walks the ContextWrapper chain until a LifecycleOwner is found.
    public static Lifecycle findLifecycle(Context context) {
        if (context instanceof LifecycleOwner) {
            return ((LifecycleOwner) context).getLifecycle();
        }
        if (context instanceof ContextWrapper) {
            return findLifecycle(((ContextWrapper) context).getBaseContext());
        }
        // Returns null when the wrapper chain ends without reaching a LifecycleOwner.
        return null;
    }

    public void addItem(Object param) {
        items.add(param);
    }

    // Adds every element of an array, collection, iterable or iterator.
    public void addAllItems(Object spread) {
        if (spread == null) {
            return;
        }
        if (spread instanceof Object[]) {
            Object[] array = (Object[]) spread;
            if (array.length > 0) {
                items.ensureCapacity(items.size() + array.length);
                Collections.addAll(items, array);
            }
        } else if (spread instanceof Collection) {
            items.addAll((Collection<?>) spread);
        } else if (spread instanceof Iterable) {
            for (Object item : (Iterable<?>) spread) {
                items.add(item);
            }
        } else if (spread instanceof Iterator) {
            Iterator<?> iterator = (Iterator<?>) spread;
            while (iterator.hasNext()) {
                items.add(iterator.next());
            }
        } else {
            // Primitive arrays such as int[] are not Object[], so they land here and throw.
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(spread.getClass()));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
