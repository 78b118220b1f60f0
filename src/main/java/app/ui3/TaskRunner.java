/*
 * Runnable that performs one of many unrelated deferred tasks, picked by the type field when run()
 * executes. Each branch casts publicData and privateData to the classes it expects, so the type
 * and the data must be paired to match. Most branches hand the payload to a callback, a listener
 * set or a handler. Type 23 drains a task queue and may reschedule itself, which is why
 * privateData is mutable.
 */
package app.ui3;

import android.app.Application;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class TaskRunner implements Runnable {
    /**
     * Type 23 replaces this with each next task, so a rescheduled runner resumes from the task
     * that follows instead of repeating one.
     */
    public Object privateData;
    public final Object publicData;
    // Selects the task that run() performs.
    public final int type;

    public TaskRunner(int type, Object publicData, Object privateData) {
        this.type = type;
        this.publicData = publicData;
        this.privateData = privateData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The menu is reported to its callback through k when both exist. The popup is
                // recorded in presenter.t only while presenter.h is a view attached to a window:
                // directly when popup.b() is true, otherwise after d(0, 0, false, false), which
                // needs popup.f to be non-null. presenter.x is cleared on every path.
                n_2 presenter = (n_2) this.publicData;
                l.o_2 menu = presenter.c;
                if (menu != null) {
                    l.m_2 callback = menu.e;
                    if (callback != null) {
                        callback.k(menu);
                    }
                }
                View view = (View) presenter.h;
                if (view != null && view.getWindowToken() != null) {
                    l.a0_2 popup = (h_2) this.privateData;
                    if (!popup.b()) {
                        if (popup.f != null) {
                            popup.d(0, 0, false, false);
                            presenter.t = (h_2) this.privateData;
                        }
                    } else {
                        presenter.t = (h_2) this.privateData;
                    }
                }
                presenter.x = null;
                return;
            case 1:
                ((androidx.biometric.c_2) this.publicData).a.t.b((g.w0_2) this.privateData);
                return;
            case 2:
                ((androidx.biometric.j_2) this.publicData).b.onCancel((DialogInterface) this.privateData);
                return;
            case 3:
                ((androidx.biometric.m_2) this.publicData).b.r.b((g.w0_2) this.privateData);
                return;
            // This default sits among the numbered cases and handles type 4 and every unlisted
            // type, for example 25 or -1, by resuming the continuation with a failure built from
            // the publicData exception.
            default:
                rp.f0_2.H((kotlin.coroutines.Continuation) this.privateData).resumeWith(kotlin.ResultKt.createFailure((Exception) this.publicData));
                return;
            case 5:
                ((androidx.core.app.k_2) this.privateData).a = this.publicData;
                return;
            case 6:
                ((Application) this.privateData).unregisterActivityLifecycleCallbacks((androidx.core.app.k_2) this.publicData);
                return;
            // Uses d with three arguments when it is non-null, else e with two. An exception
            // thrown by the invoked method arrives wrapped in InvocationTargetException and is
            // only logged. A RuntimeException of exactly that class whose message starts with
            // "Unable to stop" is rethrown; other RuntimeExceptions, including a
            // NullPointerException when e is also null, are dropped.
            case 7:
                try {
                    Method method = androidx.core.app.l_2.d;
                    if (method != null) {
                        method.invoke(this.privateData, this.publicData, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        androidx.core.app.l_2.e.invoke(this.privateData, this.publicData, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 8:
                // Priority 10 is Android's background thread priority; it is applied to the
                // current thread before the wrapped runnable runs on that thread.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.privateData).run();
                return;
            case 9:
                Future future = (Future) this.privateData;
                // A failure already recorded in the future's state as an hc.b_2 goes straight to
                // onFailure without fetching a result.
                if (future instanceof ic.a_2) {
                    hc.m_2 trustedFuture = (hc.m_2) (ic.a_2) future;
                    Throwable failure = null;
                    if (trustedFuture instanceof hc.g_2) {
                        Object state = trustedFuture.a;
                        if (state instanceof hc.b_2) {
                            failure = ((hc.b_2) state).a;
                        }
                    }
                    if (failure != null) {
                        ((hc.t_2) this.publicData).onFailure(failure);
                        return;
                    }
                }
                // Otherwise the future must already be done. The result is taken through
                // in.h0_2.Z; an ExecutionException is unwrapped to its cause, and a
                // RuntimeException or Error is passed on unchanged. onSuccess sits outside the
                // try, so an exception it throws is not routed to onFailure.
                Object result;
                try {
                    Future doneFuture = (Future) this.privateData;
                    tm.i_2.E(doneFuture.isDone(), "Future was expected to be done: %s", doneFuture);
                    result = in.h0_2.Z(doneFuture);
                } catch (ExecutionException e) {
                    ((hc.t_2) this.publicData).onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    ((hc.t_2) this.publicData).onFailure(e);
                    return;
                }
                ((hc.t_2) this.publicData).onSuccess(result);
                return;
            case 10:
                // Each listener is notified on its own executor. Iterating a CopyOnWriteArrayList
                // walks a snapshot, so adding or removing listeners meanwhile does not disturb the
                // loop.
                for (ld.d_2 listener : (CopyOnWriteArrayList<ld.d_2>) ((FirebaseAuth) this.privateData).c) {
                    me.b_2 tokenResult = (me.b_2) this.publicData;
                    listener.a.execute(new w8.g_2(16, listener.b, tokenResult));
                }
                Iterator it2 = ((FirebaseAuth) this.privateData).b.iterator();
                if (it2.hasNext()) {
                    a2.k_2.y(it2.next());
                    throw null;
                }
                return;
            case 11:
                ad.q_2.a((ad.q_2) this.publicData, (cd.d0_2) this.privateData);
                return;
            case 12:
                nd.y_2 connection = (nd.y_2) ((xc.d_2) this.publicData).c;
                String message = (String) this.privateData;
                // Nothing happens once connection.c is set, and when connection.e is non-null the
                // message goes straight to b.
                if (!connection.c) {
                    connection.e();
                    if (connection.e != null) {
                        connection.b(message);
                    } else {
                        // A short numeric message is read as a count rather than passed on.
                        try {
                            // For example, "3" calls d(3); "0" or "-5" parses but is ignored;
                            // "hello" or "1234567" (over six characters) calls d(1) and then b
                            // with the message. The six-character limit keeps any parsed value
                            // within int range.
                            if (message.length() <= 6) {
                                int parseInt = Integer.parseInt(message);
                                if (parseInt > 0) {
                                    connection.d(parseInt);
                                }
                                return;
                            }
                        } catch (NumberFormatException unused) {
                        }
                        connection.d(1);
                        connection.b(message);
                        return;
                    }
                    return;
                }
                return;
            // An EOFException cause is logged as end of stream with no exception attached; any
            // other cause is logged along with the exception. Both paths then call nd.y_2.a on the
            // connection.
            case 13:
                if (((yd.d_2) this.privateData).getCause() != null && (((yd.d_2) this.privateData).getCause() instanceof EOFException)) {
                    ((nd.y_2) ((xc.d_2) this.publicData).c).j.a("WebSocket reached EOF.", null);
                } else {
                    ((nd.y_2) ((xc.d_2) this.publicData).c).j.a("WebSocket error.", (yd.d_2) this.privateData);
                }
                nd.y_2.a((nd.y_2) ((xc.d_2) this.publicData).c);
                return;
            case 14:
                // h is cleared first, so it is already null while the wrapped runnable executes.
                od.a_2 queue = (od.a_2) this.publicData;
                queue.h = null;
                ((Runnable) this.privateData).run();
                return;
            case 15:
                Iterator it3 = ((ArrayList<ud.d_2>) this.privateData).iterator();
                while (it3.hasNext()) {
                    ud.d_2 event = (ud.d_2) it3.next();
                    xc.d_2 owner = (xc.d_2) this.publicData;
                    // The "Raising" text is built only when c() is true. a() runs for every event
                    // either way, in list order.
                    if (((wd.a_2) owner.c).c()) {
                        ((wd.a_2) owner.c).a("Raising " + event.toString(), null);
                    }
                    event.a();
                }
                return;
            // Types 16 to 20 share one pattern: every listener of the pk.g_2 held in privateData.b
            // receives that object's instance plus the publicData payload, through h, b, k, i and
            // l respectively.
            case 16:
                for (mk.c_2 listener : ((pk.g_2) ((lk.i_2) this.privateData).b).getListeners()) {
                    listener.h(((pk.g_2) ((lk.i_2) this.privateData).b).getInstance(), (lk.c_2) this.publicData);
                }
                return;
            case 17:
                for (mk.c_2 listener : ((pk.g_2) ((lk.i_2) this.privateData).b).getListeners()) {
                    listener.b(((pk.g_2) ((lk.i_2) this.privateData).b).getInstance(), (lk.a_2) this.publicData);
                }
                return;
            case 18:
                for (mk.c_2 listener : ((pk.g_2) ((lk.i_2) this.privateData).b).getListeners()) {
                    listener.k(((pk.g_2) ((lk.i_2) this.privateData).b).getInstance(), (lk.b_2) this.publicData);
                }
                return;
            case 19:
                for (mk.c_2 listener : ((pk.g_2) ((lk.i_2) this.privateData).b).getListeners()) {
                    listener.i(((pk.g_2) ((lk.i_2) this.privateData).b).getInstance(), (lk.d_2) this.publicData);
                }
                return;
            case 20:
                for (mk.c_2 listener : ((pk.g_2) ((lk.i_2) this.privateData).b).getListeners()) {
                    listener.l(((pk.g_2) ((lk.i_2) this.privateData).b).getInstance(), (String) this.publicData);
                }
                return;
            case 21:
                ((rp.k_2) this.publicData).p((kotlinx.coroutines.CoroutineDispatcher) this.privateData);
                return;
            case 22:
                ((rp.k_2) this.privateData).p((sp.b_2) this.publicData);
                return;
            case 23:
                // Runs queued tasks; after 16 of them it hands itself back to the dispatcher if asked to.
                Runnable runnable = (Runnable) this.privateData;
                // count tracks tasks after the first. A task's exception goes to gp.c_2.l and the
                // loop carries on, and the runner returns when I() yields no task. Once count
                // reaches 16, for example after the sixteenth task with a seventeenth waiting,
                // each further task asks dispatcher.c.y. When it is true the runner passes itself
                // to o and returns with the next task already stored; when it is false the loop
                // goes on.
                int count = 0;
                while (true) {
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        gp.c_2.l(tm.m_2.a, th);
                    }
                    wp.l_2 dispatcher = (wp.l_2) this.publicData;
                    AtomicIntegerFieldUpdater updater = wp.l_2.h;
                    runnable = dispatcher.I();
                    if (runnable == null) {
                        return;
                    }
                    this.privateData = runnable;
                    count++;
                    if (count >= 16 && dispatcher.c.y(dispatcher)) {
                        dispatcher.c.o(dispatcher, this);
                        return;
                    }
                }
            case 24:
                yp.h_2 select = (yp.h_2) this.privateData;
                ((yp.g_2) select).i((yp.b_2) this.publicData, kotlin.Unit.INSTANCE);
                return;
        }
    }

    /**
     * Only type 9 gets a custom description: a bc.m_2 helper named after this class gets a new
     * z9.k_2 entry holding the callback, linked after its last entry, and the helper's toString
     * gives the text.
     */
    @Override
    public final String toString() {
        if (this.type != 9) {
            return super.toString();
        }
        bc.m_2 helper = new bc.m_2(TaskRunner.class.getSimpleName(), 0);
        hc.t_2 callback = (hc.t_2) this.publicData;
        z9.k_2 entry = new z9.k_2();
        z9.k_2 last = (z9.k_2) helper.f;
        last.d = entry;
        helper.f = entry;
        entry.c = callback;
        return helper.toString();
    }

    /**
     * Takes privateData, publicData and type, the reverse of the first constructor's order. Both
     * data parameters are plain Object, so a swapped call compiles and fails only at run time.
     */
    public TaskRunner(Object privateData, Object publicData, int type) {
        this.type = type;
        this.privateData = privateData;
        this.publicData = publicData;
    }
}
