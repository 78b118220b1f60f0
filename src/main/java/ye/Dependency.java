/*
 * Pairs a coroutine Mutex with the SessionSubscriber held under it, which starts out null.
 * Equality and hash cover both fields.
 */
package ye;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
  public final Mutex mutex;

  public SessionSubscriber subscriber;

  public Dependency(Mutex lockMutex) {
    this.mutex = lockMutex;
    // Stays null until a subscriber is assigned through this public field.
    this.subscriber = null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Dependency)) {
      return false;
    }
    Mutex obj2 = ((Dependency) obj).mutex;
    if (!Intrinsics.areEqual(this.mutex, obj2)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subscriber, ((Dependency) obj).subscriber)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash changes once subscriber is set, so an instance must not sit in a hash-based
    // collection across that assignment.
    int hashCode = this.mutex.hashCode() * 31;
    return hashCode + (this.subscriber == null ? 0 : this.subscriber.hashCode());
  }

  @Override
  public final String toString() {
    return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
  }
}
