package app.crypto;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPayload {
    public final byte[] cipherText;
    public final byte[] iv;

    // Variant 1 checks a cipher text with its authentication tag; any other variant a cipher text with its IV.
    public EncryptedPayload(byte[] cipherText, byte[] iv, int variant) {
        // Only variant 1 names the missing field in its message. Both paths reject null and store
        // the arrays as given, without copying.
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(cipherText, "cipherText");
            Intrinsics.checkNotNullParameter(iv, "iv");
            this.cipherText = cipherText;
            this.iv = iv;
            return;
        }
        if (cipherText == null) {
            throw new IllegalArgumentException("The cipher text must not be null");
        }
        this.cipherText = cipherText;
        // The cipher text is already assigned, but this throw still aborts construction.
        if (iv == null) {
            throw new IllegalArgumentException("The authentication tag must not be null");
        }
        this.iv = iv;
    }
}
