package app.garratec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateInputBinding;

import com.airbnb.epoxy.w_2;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.customer.models.Stamp;

import d7.ViewBindings;

import n4.PaymentListAdapter;
import n4.PaymentViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter for stamp cells. The expired flag is fixed at construction and picks the background
 * of every cell.
 */
public final class WeldeTorAdapter extends PaymentListAdapter {
  public final boolean expired;

  public WeldeTorAdapter(boolean z) {
    super(new w_2(3));
    this.expired = z;
  }

  @Override
  public final void onBindViewHolder(PaymentViewHolder paymentViewHolder, int i) {
    StampViewHolder stampViewHolder = (StampViewHolder) paymentViewHolder;
    Object item = getItem(i);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
    Stamp stamp = (Stamp) item;
    ((FrameLayout) stampViewHolder.binding.dateInput).setBackgroundResource(this.expired
        ? R.drawable.ic_stamp_card_bg_expiry
        : R.drawable.ic_stamp_card_bg);
    // Exactly one of lyStamp and lyStampNo is visible, chosen by isStamp.
    FrameLayout frameLayout = (FrameLayout) stampViewHolder.binding.dateInput;
    Intrinsics.checkNotNullExpressionValue(frameLayout, "lyStamp");
    frameLayout.setVisibility(stamp.isStamp() ? View.VISIBLE : View.GONE);
    FrameLayout frameLayout2 = (FrameLayout) stampViewHolder.binding.inputContainer;
    Intrinsics.checkNotNullExpressionValue(frameLayout2, "lyStampNo");
    frameLayout2.setVisibility(!stamp.isStamp() ? View.VISIBLE : View.GONE);
    // The image and number are applied only when non-null. Otherwise the view keeps whatever a
    // recycled holder last showed.
    if (stamp.getImage() != null) {
      ((ImageView) stampViewHolder.binding.rightIcon)
          .setBackgroundResource(stamp.getImage());
    }
    if (stamp.getStampNo() != null) {
      ((MaterialTextView) stampViewHolder.binding.labelDate).setText(stamp.getStampNo());
    }
  }

  @Override
  public final PaymentViewHolder onCreateViewHolder(int i, RecyclerView viewGroup) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    View inflate =
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stamp, viewGroup, false);
    // i2 tracks the id being looked up, so the exception names the first child view that is
    // missing.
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
            // The layout root must be a RelativeLayout, or this cast throws.
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            // dateInput and inputContainer end up holding lyStamp and lyStampNo, which is what
            // onBindViewHolder reads.
            return new StampViewHolder(new DateInputBinding((ViewGroup) relativeLayout, imageView,
                (ViewGroup) frameLayout, (View) frameLayout2, (View) materialTextView, 5));
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
  }
}
