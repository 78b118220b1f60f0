package com.quamera.nofsdk.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the NETS SDK's PIN overlay, which the first commit lacks: only the members its
 * sources call. The real one encrypts the card PIN into a PIN block with a whitebox key, which is
 * not here; so it shows its title, makes no PIN block and reports the failure to its listener.
 */
public final class PinOverlayFragment extends Fragment {

    /** Told the PIN block, or why none was made. */
    public interface PinOverlayListener {
        void pinBlockSuccess(String data, int max, String remaining);

        void pinBlockFailure(String error);
    }

    private PinOverlayListener callback;

    public static PinOverlayFragment getInstance(String url, String expires, String random, String title,
            String firstCode, String secondCode) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("expires", expires);
        args.putString("random", random);
        args.putString("title", title);
        PinOverlayFragment fragment = new PinOverlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(PinOverlayListener callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setText(requireArguments().getString("title"));
        return title;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null) {
            callback.pinBlockFailure("no PIN block: whitebox key not available (stand-in SDK)");
        }
    }
}
