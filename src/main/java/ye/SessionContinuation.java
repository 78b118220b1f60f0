/*
 * Keeps the state of a suspended call to getRegisteredSubscribers on FirebaseSessionsDependencies.
 * The fields hold that call's local values between suspension points. invokeSuspend records the
 * resume value and re-enters the method with this same object.
 */
package ye;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;

import kotlinx.coroutines.sync.Mutex;

public final class SessionContinuation extends ContinuationImpl {
  public int state;
  public final FirebaseSessionsDependencies owner;
  public Object value;
  public Map map;
  public Map targetMap;
  public Object first;
  public Mutex mutex;
  public SessionSubscriber.Name second;
  public Iterator iterator;

  public SessionContinuation(FirebaseSessionsDependencies preCommitDependencySubscription, Continuation dVar) {
    super(dVar);
    this.owner = preCommitDependencySubscription;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    // Setting the sign bit of state marks this call as a resume rather than a fresh start.
    this.state |= Integer.MIN_VALUE;
    return this.owner.getRegisteredSubscribers$com_google_firebase_firebase_sessions(this);
  }
}
