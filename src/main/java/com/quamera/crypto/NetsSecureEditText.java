/*
 * Validates a PIN typed into a secure-keyboard edit text and turns it into a PIN block.
 * setPublicKeyData stores the server random and RSA parts, and setCallback stores the listener.
 * Pressing Done or Send runs doEncryptPin, which checks the text, hides the keyboard, calls
 * onPinSubmitted and posts executePinBlock to build the block through StepResult. Both setters
 * must be called before the user submits; without a callback nothing is reported or built, and
 * without key data FAILED_PUBLIC_KEY_NOT_EXIST is reported.
 */
package com.quamera.crypto;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quamera.nofsdk.pin.StepResult;
import com.vkey.android.secure.keyboard.VKSecureEditText;

public class NetsSecureEditText extends VKSecureEditText {
    public static final String TAG = NetsSecureEditText.class.getName();

    /**
     * Error codes handed to failedGeneratedPinBlock; doEncryptPin and executePinBlock pick among
     * these five.
     */
    public static final String FAILED_EMPTY_PIN = "001";
    public static final String FAILED_INVALID_PIN_LENGTH = "002";
    public static final String FAILED_PUBLIC_KEY_NOT_EXIST = "003";
    public static final String FAILED_PIN_CODE_DENIED = "004";
    public static final String FAILED_GENERATE_PIN_BLOCK = "005";


    private String serverRandom;

    private String exponent;

    private String modulus;

    private NetsSecureEditTextCallback callback;
    private StepResult cryptoAndroid;

    private InputMethodManager imm;

    public NetsSecureEditText(Context context) {
        super(context);
        init(context);
    }

    public NetsSecureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NetsSecureEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Every constructor calls this. It caches the input method manager used to hide and show the
     * keyboard. Done and Send editor actions return true, so they are consumed; any other action
     * returns false and default handling continues.
     */
    public void init(Context context) {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEND) {
                    doEncryptPin();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void setCallback(NetsSecureEditTextCallback callback) {
        this.callback = callback;
    }

    /**
     * Held until submission. doEncryptPin checks only serverRandom and modulus for null, so a null
     * exponent still reaches StepResult.
     */
    public void setPublicKeyData(String serverRandom, String exponent, String modulus) {
        this.serverRandom = serverRandom;
        this.exponent = exponent;
        this.modulus = modulus;
    }

    /**
     * Empty text reports 001 and keeps the field. Text of one to three characters is cleared and
     * reports 004 if it equals "404", otherwise 002; for example "12" is cleared with 002. Four or
     * more characters continue. Clearing happens even when no callback is set.
     */
    private void doEncryptPin() {
        if (getText() != null && getText().length() != 0) {
            if (getText().length() < 4) {
                if (getText().toString().equalsIgnoreCase("404")) {
                    setText("");
                    if (callback != null) {
                        callback.failedGeneratedPinBlock(FAILED_PIN_CODE_DENIED);
                    }
                } else {
                    setText("");
                    if (callback != null) {
                        callback.failedGeneratedPinBlock(FAILED_INVALID_PIN_LENGTH);
                    }
                }
                return;
            }
        } else {
            if (callback != null) {
                callback.failedGeneratedPinBlock(FAILED_EMPTY_PIN);
            }
            return;
        }

        if (callback != null) {
            // The keyboard is hidden in both branches. onPinSubmitted fires before the posted
            // work, so the host sees it before any success or failure result.
            if (null != serverRandom && null != modulus) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                callback.onPinSubmitted();
                // Defer pin block generation to a later pass of the message loop
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        executePinBlock();
                    }
                });
            } else {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                callback.failedGeneratedPinBlock(FAILED_PUBLIC_KEY_NOT_EXIST);
            }
        }
    }

    /**
     * StepResult receives this view and the stored key data. A null pinBlock reports 005;
     * otherwise the block, keyIndex and random go to the callback. The field is cleared afterward,
     * so the result is not kept between submissions.
     */
    private void executePinBlock() {
        cryptoAndroid = new StepResult(this, serverRandom, exponent, modulus);

        String pinBlock = cryptoAndroid.pinBlock;

        if (pinBlock == null) {
            callback.failedGeneratedPinBlock(FAILED_GENERATE_PIN_BLOCK);
        } else {
            callback.successGeneratedPinBlock(pinBlock, cryptoAndroid.keyIndex, cryptoAndroid.random);
        }
        cryptoAndroid = null;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of Back is consumed here, before the IME handles it; the press and all
        // other keys fall through to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            callback.cancelTransaction();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Takes focus first, then asks the IME to show the keyboard implicitly.
     */
    public void requestNetsSecureEditTextFocus() {
        super.requestFocus();
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The host implements this. After onPinSubmitted, the posted run calls either
     * successGeneratedPinBlock or failedGeneratedPinBlock.
     */
    public interface NetsSecureEditTextCallback {
        void onPinSubmitted();

        void successGeneratedPinBlock(String pinBlock, int keyIndex, String random);

        void failedGeneratedPinBlock(String errorCode);

        void cancelTransaction();
    }
}
