package app.masterdata;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;

import jc.FirebaseApp;

import kd.DatabaseException;
import kd.DatabaseReference;
import kd.FirebaseDatabase;
import kd.i_2;

import mapper.LoadingState;

import sd.g_2;
import sd.k_2;

import util.Strings;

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
		Intrinsics.checkNotNullExpressionValue(auth, "getInstance(...)");
		this.auth = auth;

		// Resolve the database URL, falling back to the project's default database host.
		FirebaseApp firebaseApp = FirebaseApp.getInstance();
		firebaseApp.b();
		String databaseUrl = firebaseApp.c.c;
		if (databaseUrl == null) {
			firebaseApp.b();
			if (firebaseApp.c.g == null) {
				throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
			}
			StringBuilder builder = new StringBuilder("https://");
			firebaseApp.b();
			databaseUrl = Strings.concat(builder, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
		}
		FirebaseDatabase instance;
		// Holding the FirebaseDatabase class lock means this lookup runs one at a time with any
		// other code that locks the same class.
		synchronized (FirebaseDatabase.class) {
			if (TextUtils.isEmpty(databaseUrl)) {
				throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
			}
			Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
			i_2 component = (i_2) firebaseApp.get(i_2.class);
			Preconditions.checkNotNull(component, "Firebase Database component is not present.");
			g_2 parsedUrl = k_2.d(databaseUrl);
			// The URL must name the database root. Any path after the host throws instead of being
			// ignored.
			if (!parsedUrl.b.isEmpty()) {
				throw new DatabaseException("Specified Database URL '" + databaseUrl
						+ "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
						+ parsedUrl.b.toString());
			}
			instance = component.a(parsedUrl.a);
		}
		database = instance;
		masterDataRef = database.a("master_data/android");
		// ".info/connected" is the Realtime Database's built-in connection-state location, not app
		// data.
		connectedRef = database.a(".info/connected");
		outletQueueRef = database.a("outlet_queue");
		outletJoinQueueRef = database.a("outlet_joinqueue");

		database.a("tickets");
	}
}
