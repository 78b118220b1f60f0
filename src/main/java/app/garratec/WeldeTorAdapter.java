/*
 * Shows a list of stamps, one StampViewHolder per item. onCreateViewHolder inflates the item
 * layout and binds its four child views. onBindViewHolder picks the background from the expired
 * flag, then shows either the stamp frame or the number frame for each item. Items come from the
 * list held by ListAdapter, which compares lists with the callback passed to super.
 */
package app.garratec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.databinding.ItemStampBinding;

import com.airbnb.epoxy.w_2;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.customer.models.Stamp;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class WeldeTorAdapter extends ListAdapter {
  /**
   * Set once at construction, it switches every item to the expiry background.
   */
  public final boolean expired;

  public WeldeTorAdapter(boolean z) {
    super(new w_2(3));
    this.expired = z;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder paymentViewHolder, int i) {
    StampViewHolder stampViewHolder = (StampViewHolder) paymentViewHolder;
    // The list must hold only Stamp objects, since any other type fails the cast below.
    Object item = getItem(i);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
    Stamp stamp = (Stamp) item;
    // The background is set on every bind, so a recycled holder does not keep the other variant.
    stampViewHolder.binding.lyStamp.setBackgroundResource(this.expired
        ? R.drawable.ic_stamp_card_bg_expiry
        : R.drawable.ic_stamp_card_bg);
    FrameLayout frameLayout = stampViewHolder.binding.lyStamp;
    Intrinsics.checkNotNullExpressionValue(frameLayout, "lyStamp");
    // Exactly one of the two frames is visible: lyStamp for a stamped slot and lyStampNo
    // otherwise.
    frameLayout.setVisibility(stamp.isStamp() ? View.VISIBLE : View.GONE);
    FrameLayout frameLayout2 = stampViewHolder.binding.lyStampNo;
    Intrinsics.checkNotNullExpressionValue(frameLayout2, "lyStampNo");
    frameLayout2.setVisibility(!stamp.isStamp() ? View.VISIBLE : View.GONE);
    // Image and number are applied only when the stamp has them.
    if (stamp.getImage() != null) {
      stampViewHolder.binding.ivStamp
          .setBackgroundResource(stamp.getImage());
    }
    if (stamp.getStampNo() != null) {
      stampViewHolder.binding.tvStampNo.setText(stamp.getStampNo());
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // attachToRoot is false because RecyclerView adds the item view itself.
    View inflate =
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stamp, viewGroup, false);
    // i2 always holds the id being looked up, so the exception below names the first child view
    // that is missing.
    int i2 = R.id.ivStamp;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivStamp);
    if (imageView != null) {
      i2 = R.id.lyStamp;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.lyStamp);
      if (frameLayout != null) {
        i2 = R.id.lyStampNo;
        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.lyStampNo);
        if (frameLayout2 != null) {
          i2 = R.id.tvStampNo;
          MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvStampNo);
          if (materialTextView != null) {
            // The layout root must be a RelativeLayout, and it becomes the holder's item view.
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            return new StampViewHolder(new ItemStampBinding(relativeLayout, imageView, frameLayout,
                frameLayout2, materialTextView));
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
  }
}
