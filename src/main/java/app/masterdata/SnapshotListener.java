package app.masterdata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelsKt;

/**
 * Decodes each snapshot by mode: 0 and 1 read one boolean, 3 and 4 read one int, 2 reads every
 * child as a boolean, and any other value reads every child as an int. Missing values become false
 * or 0, so trySendBlocking never receives null.
 */
public final class SnapshotListener implements ValueEventListener {
	public final ProducerScope target;
	public final int mode;

	public SnapshotListener(ProducerScope target, int mode) {
		this.target = target;
		this.mode = mode;
	}

	@Override
	public final void onCancelled(DatabaseError error) {
		// Every mode only prints the error. Nothing is handed to trySendBlocking, so target gets
		// no value when the listener is cancelled.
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
				Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
				List<Pair> keyValMap = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(snapshot.getChildren(), 10));
				while (children.hasNext()) {
					DataSnapshot childNode = children.next();
					DatabaseReference childRef = childNode.getRef();
					String key = childRef.getKey();
					Boolean value = childNode.getValue(boolean.class);
					// A child with a null key is stored under "", and a missing or null value is
					// stored as FALSE. Entries keep the snapshot's child order.
					keyValMap.add(new Pair(key == null ? "" : key, value == null ? Boolean.FALSE : value));
				}
				ChannelsKt.trySendBlocking(target, keyValMap);
				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");

				Boolean val = snapshot.getValue(boolean.class);
				ChannelsKt.trySendBlocking(target, (val == null ? false : val.booleanValue()));
				break;
			}
			case 0: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");
				Boolean val = snapshot.getValue(boolean.class);
				// A null or missing value counts as false, so only a stored true passes
				// Boolean.TRUE.
				if (val == null ? false : val) {
					ChannelsKt.trySendBlocking(target, Boolean.TRUE);
				} else {
					ChannelsKt.trySendBlocking(target, Boolean.FALSE);
				}
				break;
			}
			case 3: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");

				final Integer val = snapshot.getValue(int.class);
				// A missing value is sent as 0, so target cannot tell an absent node from a stored
				// 0.
				ChannelsKt.trySendBlocking(target, (val == null ? 0 : val.intValue()));
				break;
			}
			case 4: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");
				final Integer val = snapshot.getValue(int.class);
				ChannelsKt.trySendBlocking(target, (val == null ? 0 : val.intValue()));
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(snapshot, "snapshot");
				// Pairs each child's key with its value read as an int.
				Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
				List<Pair> keyValMap2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(snapshot.getChildren(), 10));
				while (children.hasNext()) {
					DataSnapshot childNode = children.next();
					DatabaseReference childRef = childNode.getRef();
					String key = childRef.getKey();
					Object cast = childNode.getValue(int.class);
					// A child whose value reads as null is stored as 0. The key falls back to ""
					// as in mode 2.
					if (cast == null) {
						cast = 0;
					}
					keyValMap2.add(new Pair(key == null ? "" : key, Integer.valueOf(((Number)cast).intValue())));
				}
				ChannelsKt.trySendBlocking(target, keyValMap2);
				break;
			}
		}
	}

}
