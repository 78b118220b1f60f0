/*
 * Handles two permission results and pull-to-refresh for the home fragment. Kind 0 reads a single
 * Boolean grant for the notification permission. Any other kind reads the map result of a
 * multi-permission request but rechecks the location permissions itself. Denials are counted in
 * MMKV through the view model's preference storage. From the third location denial on, a confirm
 * dialog is shown whose positive button carries the settings label. onRefresh ignores kind and
 * asks the view model to refresh.
 */
package home;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.home.HomeFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mmkv.MMKV;

import app.coroutine.PreferenceStorageImpl;
import app.ui.callbacks.ConfirmDialog;

import java.util.Arrays;
import java.util.Map;

public final class HomeFragmentCallback implements androidx.activity.result.ActivityResultCallback, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

  /**
   * Selects the onActivityResult branch. 0 is notification, and every other value is location.
   */
  public final int kind;

  public final HomeFragment fragment;

  public HomeFragmentCallback(
    final HomeFragment fragment,
    final int kind
  ) {
    super();

    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(Object result) {
    switch (this.kind) {
      case 0:
      {
        // Unboxed in the test below, so a null result throws NullPointerException.
        final Boolean granted = (Boolean) result;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        final HomeFragment fragment = this.fragment;
        // Set to the opposite of the grant: true when the permission was denied.
        fragment.getController().setRequestedNotificationPermission(! granted);
        if (! granted) {
          final PreferenceStorageImpl storage = ((PreferenceStorageImpl) fragment.getViewModel().getPreferenceStorage());
          // MMKV decodeInt returns 0 for a missing key, so the first denial yields 1.
          final int currentCount = ((MMKV) storage.getMmkv()).decodeInt("notification_permission_denied_count") + 1;

          // The stored count stops growing after three denials.
          if (currentCount <= 3) {
            // With 3 already stored, currentCount is 4 and the write is skipped.
            final MMKV mmkv = (MMKV) storage.getMmkv();
            mmkv.encode("notification_permission_denied_count", currentCount);
          }
        }

        return;
      }

      default:
      {
        // The per-permission map is not read. The grant is decided by hasPermissions against
        // fragment.locationPermissions.
        final Map permissions = (Map) result;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        final HomeFragment fragment = this.fragment;
        final String[] requiredLocationPermission = fragment.locationPermissions;
        // Arrays.copyOf passes a fresh copy of the array as the varargs argument.
        if (util.PermissionsKt.hasPermissions(fragment, (String[]) Arrays.copyOf(requiredLocationPermission, requiredLocationPermission.length))) {
          // On grant, both location flags are cleared before the refresh starts.
          fragment.getController().setRequiredLocationPermission(false);
          fragment.isRequestingLocation = false;
          fragment.getViewModel().refresh();
        } else {
          final PreferenceStorageImpl storage = ((PreferenceStorageImpl) fragment.getViewModel().getPreferenceStorage());
          final int currentCount = ((MMKV) storage.getMmkv()).decodeInt("location_permission_denied_count") + 1;
          // The count goes through setLocationPermissionDeniedCount with no upper cap. The check
          // below reads it back from MMKV, not from currentCount.
          storage.setLocationPermissionDeniedCount(currentCount);
          // From the third denial on, the user is pointed to the settings.
          if (((MMKV) ((PreferenceStorageImpl) fragment.getViewModel().getPreferenceStorage()).getMmkv()).decodeInt("location_permission_denied_count") >= 3 && ! util.PermissionsKt.hasPermissions(fragment, (String[]) Arrays.copyOf(requiredLocationPermission, requiredLocationPermission.length))) {
            var message = fragment.getString(R.string.msg_nets_click_request_location_permission);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            var positiveText = fragment.getString(R.string.action_settings);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
            // This object, though named onNegativeClick, is attached to the positive button
            // further down. The negative button gets DialogDefaults.negativeAction.
            final ContentPlaceholder onNegativeClick = new ContentPlaceholder(fragment, 0);
            var negativeText = fragment.getString(R.string.action_cancel);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
            final ConfirmDialog dialog = new ConfirmDialog();
            dialog.setCancelable(true);
            // Empty title; the negative button stays visible and is highlighted.
            dialog.title = "";
            dialog.message = message;
            dialog.hideNegative = false;
            dialog.highlightNegative = true;
            dialog.positiveText = positiveText;
            dialog.onNegativeClick = app.ui.callbacks.DialogDefaults.negativeAction;
            dialog.negativeText = negativeText;
            dialog.onPositiveClick = onNegativeClick;
            // The tag identifies the dialog within the child fragment manager.
            dialog.show(fragment.getChildFragmentManager(), "Request Location Permission Dialog");
          }
        }

        return;
      }
    }
  }

  // Pull to refresh reloads the home data.
  @Override
  public void onRefresh(RefreshLayout it) {

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    // Same refresh path the location branch uses after a grant.
    this.fragment.getViewModel().refresh();
  }
}
