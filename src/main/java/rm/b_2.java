/*
 * Iterator over a d_2 that returns, position by position, an entry object, a key or a value, as
 * chosen by e. Each call to next first runs a() and reads the next position from field a. Once
 * that position reaches the map's f, it throws NoSuchElementException. Otherwise it advances a,
 * records the returned position in b, and calls g() before returning.
 */
package rm;

import e3.l0_2;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

// e selects what the iterator returns: 0 entries, 1 keys, otherwise values.
public final class b_2 extends l0_2 implements Iterator, cn.a_2 {
    public final int e;

    public b_2(d_2 map, int i) {
        super(map);
        e = i;
    }

    @Override
    public final Object next() {
        int kind = this.e;
        Serializable source = this.d;
        switch (kind) {
            case 0: {
                a();
                int index = this.a;
                d_2 map = (d_2) source;
                // Positions run from 0 up to, but not including, f. With f equal to 3, the calls
                // return positions 0, 1 and 2, and the fourth call throws.
                if (index >= map.f) {
                    throw new NoSuchElementException();
                }
                this.a = index + 1;
                b = index;
                // The entry is built from the map and the position, not from a key and value read
                // here.
                c_2 entry = new c_2(map, index);
                g();
                return entry;
            }
            case 1: {
                a();
                int index = this.a;
                d_2 map = (d_2) source;
                if (index >= map.f) {
                    throw new NoSuchElementException();
                }
                this.a = index + 1;
                b = index;
                // Keys are read from the map's a array at the same position.
                Object key = map.a[index];
                g();
                return key;
            }
            default: {
                a();
                int index = this.a;
                d_2 map = (d_2) source;
                if (index >= map.f) {
                    throw new NoSuchElementException();
                }
                this.a = index + 1;
                b = index;
                Object[] values = map.b;
                // The map's b array may be null; checkNotNull throws before any indexing into it.
                Intrinsics.checkNotNull(values);
                // Indexes by b, which was just set to index, so this reads the same position as
                // the other branches.
                Object value = values[b];
                g();
                return value;
            }
        }
    }
}
