/*
 * Builds the Firebase handles the app uses, each time it is constructed. It takes the default
 * FirebaseAuth and FirebaseDatabase instances and resolves references at fixed paths for master
 * data, connection state and two outlet queues. It keeps them in public final fields beside the
 * given LoadingState.
 */
package app.masterdata;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import mapper.LoadingState;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseRefs {
	public final FirebaseAuth auth;
	public final FirebaseDatabase database;

	public final DatabaseReference masterDataRef;
	public final DatabaseReference connectedRef;
	public final DatabaseReference outletQueueRef;
    public final DatabaseReference outletJoinQueueRef;
    
    public final LoadingState app;

    public FirebaseRefs(final LoadingState app) {
        this.app = app;
		FirebaseAuth auth = FirebaseAuth.getInstance();
		// Throws right away if getInstance returned null, so auth is never null afterwards.
		Intrinsics.checkNotNullExpressionValue(auth, "getInstance(...)");
		this.auth = auth;

		FirebaseDatabase instance = FirebaseDatabase.getInstance();
		database = instance;
		masterDataRef = database.getReference("master_data/android");
		// ".info/connected" is Firebase's built-in path that reports whether this client is
		// connected to the database.
		connectedRef = database.getReference(".info/connected");
		outletQueueRef = database.getReference("outlet_queue");
		outletJoinQueueRef = database.getReference("outlet_joinqueue");

		database.getReference("tickets");
	}
}
