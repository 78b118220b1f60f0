/*
 * Handles clicks for three items of the More screen, chosen by the type number. Type 0 opens the
 * about page, type 1 the terms and conditions, and any other value the privacy policy. Each branch
 * does nothing when masterData is null. Otherwise it reads the matching HTML value, builds the
 * navigation Bundle by hand and navigates with the fragment's nav controller. The about action
 * gets one "url" argument, and both web view actions get "title" and "Url", with the title taken
 * from a string resource.
 */
package more;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.more.MoreFragment;
import com.zenretix.domain.type.models.master.MasterData;


import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MoreItemClickListener implements View.OnClickListener {
    public final int type;
    public final MasterData masterData;
    public final MoreFragment fragment;

    public MoreItemClickListener(MasterData masterData, MoreFragment moreFragment, int type) {
        this.type = type;
        this.masterData = masterData;
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        // masterData is fixed at construction, so a listener created with null stays inert even if
        // data is loaded later.
        MasterData masterData = this.masterData;
        Fragment this$0 = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (masterData != null) {
                    String aboutHtml = masterData.getAboutHtml();
                    // A null HTML value throws here even though masterData itself is present.
                    Intrinsics.checkNotNull(aboutHtml);
                    HashMap hashMap = new HashMap();
                    hashMap.put("url", aboutHtml);
                    NavController findNavController = NavHostFragment.findNavController(this$0);
                    // getClass is called only to force a null check, so a null controller fails
                    // here with NullPointerException.
                    findNavController.getClass();
                    Bundle bundle = new Bundle();
                    // The key was put just above, so this check always passes, and the Bundle ends
                    // up holding exactly the map's entry.
                    if (hashMap.containsKey("url")) {
                        bundle.putString("url", (String) hashMap.get("url"));
                    }
                    // With null NavOptions, navigation uses the action's own settings.
                    findNavController.navigate(R.id.action_more_to_about, bundle, null);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (masterData != null) {
                    String string = this$0.getString(R.string.title_terms_and_conditions);
                    String tncHtml = masterData.getTncHtml();
                    Intrinsics.checkNotNull(tncHtml);
                    HashMap hashMap2 = new HashMap();
                    if (string == null) {
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                    hashMap2.put("title", string);
                    // This key is "Url" with a capital U, unlike the about action's "url", so each
                    // key must match the spelling its destination reads.
                    hashMap2.put("Url", tncHtml);
                    NavController findNavController2 = NavHostFragment.findNavController(this$0);
                    findNavController2.getClass();
                    Bundle bundle2 = new Bundle();
                    boolean containsKey2 = hashMap2.containsKey("title");
                    if (containsKey2) {
                        bundle2.putString("title", (String) hashMap2.get("title"));
                    }
                    if (hashMap2.containsKey("Url")) {
                        bundle2.putString("Url", (String) hashMap2.get("Url"));
                    }
                    findNavController2.navigate(R.id.action_more_to_common_web_view, bundle2, null);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (masterData != null) {
                    // Follows the same steps as case 1 and differs only in the title resource and
                    // the HTML field it reads. The destination is the same web view action.
                    String string2 = this$0.getString(R.string.title_privacy_policy);
                    String ppHtml = masterData.getPpHtml();
                    Intrinsics.checkNotNull(ppHtml);
                    HashMap hashMap3 = new HashMap();
                    if (string2 == null) {
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                    hashMap3.put("title", string2);
                    hashMap3.put("Url", ppHtml);
                    NavController findNavController3 = NavHostFragment.findNavController(this$0);
                    findNavController3.getClass();
                    Bundle bundle3 = new Bundle();
                    boolean containsKey3 = hashMap3.containsKey("title");
                    if (containsKey3) {
                        bundle3.putString("title", (String) hashMap3.get("title"));
                    }
                    if (hashMap3.containsKey("Url")) {
                        bundle3.putString("Url", (String) hashMap3.get("Url"));
                    }
                    findNavController3.navigate(R.id.action_more_to_common_web_view, bundle3, null);
                    return;
                }
                return;
        }
    }
}
