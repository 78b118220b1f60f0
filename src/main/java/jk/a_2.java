/*
 * Holds a JWT-style claim set in an insertion-ordered map copied from the constructor's argument.
 * a() reads the "aud" claim as a list of strings. b() builds a JSONObject payload in which Dates
 * become epoch seconds, a one-entry audience is flattened to a plain string, and null values are
 * dropped. toString serialises b() in compressed form.
 */
package jk;

import java.io.Serializable;
import java.text.ParseException;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;
import net.minidev.json.JSONValue;

public final class a_2 implements Serializable {
    public static final int b;

    /**
     * putAll inserts entries in the source map's iteration order, and b() emits claims in that
     * same order.
     */
    public final LinkedHashMap a = new LinkedHashMap();

    public a_2(final Map map) {
        a.putAll(map);
    }

    /**
     * Returns null when "aud" is missing or null. The list cast is unchecked, so it throws only
     * when the value is not a List. A non-string element fails only at the array store below, with
     * the second message.
     */
    public final List a() throws ParseException {
        String[] aud;
        if (a.get("aud") != null) {
            List<String> list;
            try {
                list = (List<String>) a.get("aud");
            } catch (ClassCastException ignore) {
                throw new ParseException("The \"aud\" claim is not a list / JSON array", 0);
            }
            aud = new String[list.size()];
            for (int size = list.size(), i = 0; i < size; ++i) {
                try {
                    aud[i] = list.get(i);
                } catch (ClassCastException ignore) {
                    throw new ParseException("The \"aud\" claim is not a list / JSON array of strings", 0);
                }
            }
        } else {
            aud = null;
        }
        if (aud == null) {
            return null;
        }
        return Collections.unmodifiableList(Arrays.asList(aud));
    }

    public final JSONObject b() {
        final JSONObject locPayload = new JSONObject();
        for (final Map.Entry entry : (Set<Map.Entry>) a.entrySet()) {
            if (entry.getValue() instanceof Date) {
                // Integer division truncates, for example 1700000000999 ms becomes 1700000000.
                locPayload.put((String) entry.getKey(),
                        ((Date) entry.getValue()).getTime() / 1000L);
            } else if ("aud".equals(entry.getKey())) {
                List<String> l;
                try {
                    l = this.a();
                } catch (ParseException ignore) {
                    // A malformed audience is treated as absent, so b() never throws and simply
                    // omits the claim.
                    l = null;
                }
                if (l != null) {
                    l = Collections.unmodifiableList(l);
                }
                // An empty audience list is left out of the payload entirely.
                if (l == null || l.isEmpty()) {
                    continue;
                }
                // ["x"] is written as "x", while ["x","y"] stays a JSON array.
                if (l.size() == 1) {
                    locPayload.put("aud", l.get(0));
                } else {
                    final AbstractCollection list = new JSONArray();
                    list.addAll(l);
                    locPayload.put("aud", list);
                }
            } else {
                // Null-valued claims are skipped rather than written as JSON null.
                if (entry.getValue() == null) continue;
                locPayload.put((String) entry.getKey(), entry.getValue());
            }
        }
        return locPayload;
    }

    @Override
    public final String toString() {
        return JSONObject.toJSONString(this.b(), JSONValue.COMPRESSION);
    }

    static {
        b = 0;
        final HashSet<String> hashSet = new HashSet<>();
        hashSet.add("iss");
        hashSet.add("sub");
        hashSet.add("aud");
        hashSet.add("exp");
        hashSet.add("nbf");
        hashSet.add("iat");
        hashSet.add("jti");
        Collections.unmodifiableSet(hashSet);
    }
}
