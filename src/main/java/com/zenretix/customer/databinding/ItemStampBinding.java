/*
 * Holds the views of one stamp cell under a RelativeLayout root: the stamp image and its
 * FrameLayout, plus the FrameLayout and text of the stamp number. The public constructor stores
 * the five views it is given and finds none itself, so the caller must look them up first.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of res/layout/item_stamp.xml: one stamp cell, stamped (lyStamp) or numbered (lyStampNo). */
public final class ItemStampBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView ivStamp;
    public final FrameLayout lyStamp;
    public final FrameLayout lyStampNo;
    public final MaterialTextView tvStampNo;

    public ItemStampBinding(RelativeLayout root, ImageView ivStamp, FrameLayout lyStamp, FrameLayout lyStampNo,
            MaterialTextView tvStampNo) {
        this.root = root;
        this.ivStamp = ivStamp;
        this.lyStamp = lyStamp;
        this.lyStampNo = lyStampNo;
        this.tvStampNo = tvStampNo;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
