package com.google.firebase.database;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot (not served by the registry): the JSON
 * value of one node as the stub server sent it, mapped onto a class with Moshi on request.
 */
public final class DataSnapshot {

    private static final Moshi MOSHI = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    static Object parse(String json) throws IOException {
        return MOSHI.adapter(Object.class).fromJson(json);
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** The node mapped onto {@code valueType}, or null when the node is absent. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        return MOSHI.adapter(valueType).fromJsonValue(value);
    }

    /** One snapshot per child of an object node, in the server's order; none for other nodes. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child(String.valueOf(entry.getKey())), entry.getValue()));
            }
        }
        return children;
    }
}
