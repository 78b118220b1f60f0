/*
 * Holds a media screen's views under a ConstraintLayout root. Its four constructors put different
 * widget types into the same fields, so each child field is typed View or TextView and its runtime
 * type depends on which constructor built the instance. The first constructor takes plain Views
 * plus a layout number; the others take concrete types in their own parameter order. getRoot
 * always returns the ConstraintLayout, since every constructor requires one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.potyvideo.library.AndExoPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MediaBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final View btnNext;

  public final View audioPlayerView;

  public final View cvMedia;

  public final View errorLoader;

  public final View loaderView;

  public final TextView tvError;

  public final View youtubePlayer;

  // The trailing layout number is accepted but not kept.
  public MediaBinding(ConstraintLayout rootView, View btnNext, View audioPlayerView, View cvMedia,
      View errorLoader, View loaderView, TextView tvError, TextView youtubePlayer, int variant) {
    // In this form youtubePlayer must arrive as a TextView, while the other children may be any
    // View.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.audioPlayerView = audioPlayerView;
    this.cvMedia = cvMedia;
    this.errorLoader = errorLoader;
    this.loaderView = loaderView;
    this.tvError = tvError;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Here btnNext is a MaterialCheckBox, audioPlayerView a FrameLayout, errorLoader an ImageView
   * and loaderView a TextView, and cvMedia comes before audioPlayerView in the argument list.
   */
  public MediaBinding(ConstraintLayout rootView, MaterialCheckBox btnNext, View cvMedia,
      FrameLayout audioPlayerView, ImageView errorLoader, TextView tvError, TextView youtubePlayer,
      TextView loaderView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvMedia = cvMedia;
    this.audioPlayerView = audioPlayerView;
    this.errorLoader = errorLoader;
    this.tvError = tvError;
    this.youtubePlayer = youtubePlayer;
    this.loaderView = loaderView;
  }

  /**
   * Here btnNext is a LottieAnimationView, loaderView a LinearLayout, audioPlayerView a
   * RecyclerView and cvMedia a SmartRefreshLayout, and tvError is passed last.
   */
  public MediaBinding(ConstraintLayout rootView, LottieAnimationView btnNext,
      LinearLayout loaderView, RecyclerView audioPlayerView, SmartRefreshLayout cvMedia,
      MaterialTextView errorLoader, MaterialTextView youtubePlayer, TextView tvError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.loaderView = loaderView;
    this.audioPlayerView = audioPlayerView;
    this.cvMedia = cvMedia;
    this.errorLoader = errorLoader;
    this.youtubePlayer = youtubePlayer;
    this.tvError = tvError;
  }

  /**
   * Here audioPlayerView is an AndExoPlayerView, youtubePlayer a YouTubePlayerView, loaderView a
   * ScrollView and btnNext a MaterialButton. This is the one form whose types for these two fields
   * are player views.
   */
  public MediaBinding(ConstraintLayout rootView, AndExoPlayerView audioPlayerView,
      MaterialButton btnNext, ConstraintLayout cvMedia, RelativeLayout errorLoader,
      ScrollView loaderView, MaterialTextView tvError, YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.audioPlayerView = audioPlayerView;
    this.btnNext = btnNext;
    this.cvMedia = cvMedia;
    this.errorLoader = errorLoader;
    this.loaderView = loaderView;
    this.tvError = tvError;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
