package app.masterdata;

import java.util.ArrayList;
import java.util.List;

import kd.DataSnapshot;
import kd.DatabaseError;
import kd.DatabaseReference;
import kd.ValueEventListener;
import kd.b_2;

import pm.g_2;

import qm.r_2;

import tp.t_2;

import kotlin.jvm.internal.Intrinsics;

import xd.m_2;
import xd.q_2;

import app.ui.animation.d_2;

/**
 * Decodes each snapshot by mode: 0 and 1 read one boolean, 3 and 4 read one int, 2 reads every
 * child as a boolean, and any other value reads every child as an int. Missing values become false
 * or 0, so d_2.g never receives null.
 */
public final class SnapshotListener implements ValueEventListener {
	public final t_2 target;
	public final int mode;

	public SnapshotListener(t_2 target, int mode) {
		this.target = target;
		this.mode = mode;
	}

	@Override
	public final void onCancelled(DatabaseError error) {
		// Every mode only prints the error. Nothing is handed to d_2.g, so target gets no value
		// when the listener is cancelled.
		switch (mode) {
			default:
				Intrinsics.checkNotNullParameter(error, "error");
				error.toException().printStackTrace();
				break;
			case 1:
				Intrinsics.checkNotNullParameter(error, "error");
				error.toException().printStackTrace();
				break;
			case 2:
				Intrinsics.checkNotNullParameter(error, "error");
				error.toException().printStackTrace();
				break;
			case 3:
				Intrinsics.checkNotNullParameter(error, "error");
				error.toException().printStackTrace();
				break;
			case 4:
				Intrinsics.checkNotNullParameter(error, "error");
				error.toException().printStackTrace();
				break;
		}
	}

	// mode selects how the snapshot value is read before it is forwarded to target.
	@Override
	public final void onDataChange(final DataSnapshot snapshot) {
		switch (mode) {
			case 2: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");

				// Pairs each child's key with its value read as a boolean.
				b_2 children = new b_2(snapshot, snapshot.a.iterator());
				List<g_2> keyValMap = new ArrayList<>(r_2.T1(children));
				while (children.a.hasNext()) {
					q_2 entry = (q_2) children.a.next();
					DatabaseReference childRef = children.b.b.child(entry.a.a);
					m_2 childNode = m_2.i(entry.b);
					String key = childRef.getKey();
					Boolean value = (Boolean) td.b_2.b(boolean.class, childNode.a.getValue());
					// A child with a null key is stored under "", and a missing or null value is
					// stored as FALSE. Entries keep the snapshot's child order.
					keyValMap.add(new g_2(key == null ? "" : key, value == null ? Boolean.FALSE : value));
				}
				d_2.g(target, keyValMap);
				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");

				Boolean val = snapshot.getValue(boolean.class);
				d_2.g(target, (val == null ? false : val.booleanValue()));
				break;
			}
			case 0: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");
				Boolean val = snapshot.getValue(boolean.class);
				// A null or missing value counts as false, so only a stored true passes
				// Boolean.TRUE.
				if (val == null ? false : val) {
					d_2.g(target, Boolean.TRUE);
				} else {
					d_2.g(target, Boolean.FALSE);
				}
				break;
			}
			case 3: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");

				final Integer val = snapshot.getValue(int.class);
				// A missing value is sent as 0, so target cannot tell an absent node from a stored
				// 0.
				d_2.g(target, (val == null ? 0 : val.intValue()));
				break;
			}
			case 4: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");
				final Integer val = snapshot.getValue(int.class);
				d_2.g(target, (val == null ? 0 : val.intValue()));
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");
				// Pairs each child's key with its value read as an int.
				b_2 children = new b_2(snapshot, snapshot.a.iterator());
				List<g_2> keyValMap2 = new ArrayList<>(r_2.T1(children));
				while (children.a.hasNext()) {
					q_2 entry = (q_2) children.a.next();
					DatabaseReference childRef = children.b.b.child(entry.a.a);
					m_2 childNode = m_2.i(entry.b);
					String key = childRef.getKey();
					Object cast = td.b_2.b(int.class, childNode.a.getValue());
					// A child whose value reads as null is stored as 0. The key falls back to ""
					// as in mode 2.
					if (cast == null) {
						cast = 0;
					}
					keyValMap2.add(new g_2(key == null ? "" : key, Integer.valueOf(((Number)cast).intValue())));
				}
				d_2.g(target, keyValMap2);
				break;
			}
		}
	}

}
