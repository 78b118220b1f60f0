package com.vkey.android.secure.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for V-Key's secure-keyboard text field (security SDK, not served): a plain EditText
 * with its constructors; no secure keyboard.
 */
public class VKSecureEditText extends EditText {

    public VKSecureEditText(Context context) {
        super(context);
    }

    public VKSecureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VKSecureEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
