/*
 * Navigation arguments for the join-queue screen: one required, non-null JoinQueuePayload.
 * fromBundle checks that the key exists, that the payload type is Parcelable or Serializable, and
 * that the stored value is not null. It throws a different exception for each failure.
 * getJoinQueuePayload, equals, hashCode and toString read the stored entry.
 */
package app.queue;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenretix.customer.models.JoinQueuePayload;

import java.io.Serializable;
import java.util.HashMap;

public final class JoinQueueFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static JoinQueueFragmentArgs fromBundle(Bundle bundle) {
        JoinQueuePayload joinQueuePayload;
        JoinQueueFragmentArgs joinQueueFragmentArgs = new JoinQueueFragmentArgs();
        bundle.setClassLoader(JoinQueueFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("joinQueuePayload")) {
            // The check runs on the class, not the value, so it gives the same answer on every
            // call; a type that is neither fails with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(JoinQueuePayload.class) || Serializable.class.isAssignableFrom(JoinQueuePayload.class)) {
                // bundle.get returns null when the key maps to null; that case is rejected below.
                joinQueuePayload = (JoinQueuePayload) bundle.get("joinQueuePayload");
            } else {
                throw new UnsupportedOperationException(JoinQueuePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"joinQueuePayload\" is missing and does not have an android:defaultValue");
        }
        // A present key holding null is refused, so an instance built here always holds a non-null
        // payload.
        if (joinQueuePayload != null) {
            joinQueueFragmentArgs.arguments.put("joinQueuePayload", joinQueuePayload);
            return joinQueueFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"joinQueuePayload\" is marked as non-null but was passed a null value.");
    }

    public final JoinQueuePayload getJoinQueuePayload() {
        return (JoinQueuePayload) this.arguments.get("joinQueuePayload");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JoinQueueFragmentArgs.class == obj.getClass()) {
            JoinQueueFragmentArgs joinQueueFragmentArgs = (JoinQueueFragmentArgs) obj;
            if (this.arguments.containsKey("joinQueuePayload") != joinQueueFragmentArgs.arguments.containsKey("joinQueuePayload")) {
                return false;
            }
            // Compares payloads while tolerating null, which only arises on an instance not built
            // through fromBundle.
            if (getJoinQueuePayload() == null ? joinQueueFragmentArgs.getJoinQueuePayload() == null : getJoinQueuePayload().equals(joinQueueFragmentArgs.getJoinQueuePayload())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // 31 plus the payload hash, or 31 alone when no payload is stored.
        return 31 + (getJoinQueuePayload() != null ? getJoinQueuePayload().hashCode() : 0);
    }

    public final String toString() {
        return "JoinQueueFragmentArgs{joinQueuePayload=" + getJoinQueuePayload() + "}";
    }
}
