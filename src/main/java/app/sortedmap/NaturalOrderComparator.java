/*
 * Orders two objects by the first one's compareTo; INSTANCE holds no state, and an argument that
 * is not Comparable throws ClassCastException.
 */
package app.sortedmap;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo((Comparable) obj2);
    }
}
