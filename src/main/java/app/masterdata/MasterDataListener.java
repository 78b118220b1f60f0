/*
 * Turns the master-data node into a FirebaseMasterData and pushes it into a coroutine producer
 * channel. As a ValueEventListener, each onDataChange call reads the snapshot as a
 * FirebaseMasterDataResponse. It replaces every null field with a default and hands the result to
 * trySendBlocking, which blocks the database callback thread until the channel accepts the value.
 * onCancelled only prints the error.
 */
package app.masterdata;

import com.zenretix.data.model.FirebaseMasterDataResponse;
import com.zenretix.domain.type.models.firebase.FirebaseMasterData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelsKt;

public final class MasterDataListener implements ValueEventListener {
	public final ProducerScope target;
	public final FirebaseRefs refs;

	public MasterDataListener(ProducerScope target, FirebaseRefs refs) {
		this.target = target;
		this.refs = refs;
	}

	@Override
	public final void onCancelled(DatabaseError error) {
		Intrinsics.checkNotNullParameter(error, "error");
		// Nothing is sent and target is not closed, so a collector keeps waiting for the next
		// update.
		error.toException().printStackTrace();
	}

	@Override
	public final void onDataChange(final DataSnapshot snapshot) {
		Intrinsics.checkNotNullParameter(snapshot, "snapshot");

		// A node that is absent or reads as null sends nothing to trySendBlocking, so target keeps whatever
		// it last received.
		FirebaseMasterDataResponse masterData = snapshot.getValue(FirebaseMasterDataResponse.class);
		if (masterData != null) {
			Integer currentVersionCode = masterData.getCurrent_version_code();
			String currentVersionName = masterData.getCurrent_version_name();
			Boolean forceUpdate = masterData.getForce_update();
			String forceUpdateMsg = masterData.getForce_update_msg();
			String forceUpdateTitle = masterData.getForce_update_title();
			Integer forceUpdateVersionCode = masterData.getForce_update_version_code();
			String forceUpdateVersionName = masterData.getForce_update_version_name();
			Boolean maintenanceMode = masterData.getMaintenance_mode();
			String maintenanceMsg = masterData.getMaintenance_msg();
			String maintenanceTitle = masterData.getMaintenance_title();
			String storelink = masterData.getStorelink();
			String updateMsg = masterData.getUpdate_msg();
			String updateTitle = masterData.getUpdate_title();
			Boolean urgentMode = masterData.getUrgent_mode();
			String urgentMsg = masterData.getUrgent_msg();
			String urgentTitle = masterData.getUrgent_title();
			// Null Integers become 0, null Booleans false and null Strings "". For example, a node
			// holding only maintenance_mode true yields maintenance mode on, both version codes 0
			// and every text empty.
			FirebaseMasterData mData = new FirebaseMasterData((currentVersionCode != null ? currentVersionCode : 0), (currentVersionName == null ? "" : currentVersionName), (forceUpdate == null ? false : forceUpdate), (forceUpdateMsg == null ? "" : forceUpdateMsg), (forceUpdateTitle == null ? "" : forceUpdateTitle), (forceUpdateVersionCode != null ? forceUpdateVersionCode : 0), (forceUpdateVersionName == null ? "" : forceUpdateVersionName), (maintenanceMode == null ? false : maintenanceMode), (maintenanceMsg == null ? "" : maintenanceMsg), (maintenanceTitle == null ? "" : maintenanceTitle), (storelink == null ? "" : storelink), (updateMsg == null ? "" : updateMsg), (updateTitle == null ? "" : updateTitle), (urgentMode == null ? false : urgentMode), (urgentMsg == null ? "" : urgentMsg), (urgentTitle == null ? "" : urgentTitle));

			// The returned result is ignored, so a value sent after the channel has closed is
			// dropped without notice.
			ChannelsKt.trySendBlocking(target, mData);
		}
	}
}
