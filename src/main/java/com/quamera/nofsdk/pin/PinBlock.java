package com.quamera.nofsdk.pin;

import com.quamera.crypto.NetsCryptoUtil;

import java.security.SecureRandom;

/**
 * Builds the padded and masked PIN block.
 */
public final class PinBlock {

  /**
   * These sizes are static and every constructor call overwrites them, so after the first PinBlock
   * all callers see 64, 126 and 191.
   */
  public static int hashLength = 20;
  public static int maxPinLength;
  public static int blockLength;
  public static int dataLength;

  static {
    // reading the key makes sure ByteUtil is initialised
    String key = ByteUtil.primaryKey;

    maxPinLength = 214;
    blockLength = 255;
    dataLength = 235;
  }

  public byte[] sessionKey;
  public byte[] encryptedBlock;

  public String encryptedHex;

  /**
   * Constructor
   *
   * @param pinMsg PinMessage object
   */
  public PinBlock(PinMessage pinMsg, String publicKey) throws PinException {
    // switch the sizes to the SHA-512 layout
    hashLength = 64;
    // dataLength becomes 255 - 64 = 191, so a 64-byte masked seed plus 191 bytes of masked data
    // fill blockLength exactly.
    maxPinLength = 126;
    dataLength = blockLength - 64;

    String key = publicKey;

    sessionKey = new byte[16];

    // encrypt writes into this field and returns it, so it must be allocated before the call.
    encryptedBlock = new byte[blockLength];
    encryptedBlock = encrypt(pinMsg, key);

    NetsCryptoUtil.convertHexArrayToString(encryptedBlock);
    encryptedHex = NetsCryptoUtil.convertHexArrayToString(encryptedBlock);
  }

  /**
   * This method does the padding of PIN message and masks it with a random seed, returning the
   * masked PIN block as byte stream.
   *
   * @param pinMsg PinMessage object
   * @param key hexadecimal session key
   * @return masked PIN block as byte stream
   */
  public byte[] encrypt(PinMessage pinMsg, String key) throws PinException {
    // create temporary byte array for pin message
    Byte[] bytePinMsg = new Byte[maxPinLength];
    byte[] msg = new byte[maxPinLength];
    byte[] dataBlock = new byte[dataLength];
    byte[] mask = new byte[dataLength];
    byte[] maskedDB = new byte[dataLength];
    byte[] seed = new byte[hashLength];
    byte[] seedMask = new byte[hashLength];
    byte[] maskedSeed = new byte[hashLength];

    int pinLength = pinMsg.length;
    // Accepted lengths run from 17 to maxPinLength, and pinMsg.bytes must hold at least pinLength
    // and at most maxPinLength entries.
    if ((pinLength >= 17) && (pinLength <= maxPinLength)) {
      int size = pinMsg.bytes.size();
      for (int i = 0; i < size; i++) {
        bytePinMsg[i] = (Byte) pinMsg.bytes.elementAt(i);
      }
    } else {
      throw new PinException("Error no : " + 31 + " " + "Invalid PIN message length");
    }

    SecureRandom random = new SecureRandom();
    sessionKey = NetsCryptoUtil.hexStringToByteArray(key);
    // The block follows OAEP-style encoding: key hash, zero padding, 0x01 and the message, masked
    // with an MGF1-style function over SHA-512.
    byte[] hashedSessionKey = new Hasher("SHA-512").digest(sessionKey);

    ByteUtil.fill(dataBlock, 0);
    System.arraycopy(hashedSessionKey, 0, dataBlock, 0, hashLength);
    // The seed terms cancel, so index = dataLength - pinLength - 1. With 191 and a 20-byte
    // message, 0x01 goes at 170 and the message fills 171 to 190. The 64 hash bytes plus the 0x01
    // leave at most 126 bytes, which is maxPinLength.
    int index = dataBlock.length - seed.length - pinLength - 1 + seed.length;
    // a 0x01 byte separates the padding from the PIN message
    dataBlock[index] = 1;
    index = index + 1;

    for (int i = 0; i < pinLength; i++) {
      msg[i] = bytePinMsg[i].byteValue();
    }

    System.arraycopy(msg, 0, dataBlock, index, pinLength);

    // Computing PinMessage Block
    random.nextBytes(seed);

    maskGenerate(seed, mask, dataLength);

    xor(dataBlock, mask, maskedDB);

    // seedMask is derived from maskedDB, so the data must be masked before the seed.
    maskGenerate(maskedDB, seedMask, hashLength);

    xor(seed, seedMask, maskedSeed);

    // Prepend the maskedseed to maskedDB
    System.arraycopy(maskedSeed, 0, encryptedBlock, 0, hashLength);
    System.arraycopy(maskedDB, 0, encryptedBlock, hashLength, dataLength);

    // we get back the masked padded message
    return encryptedBlock;
  }

  /**
   * This method returns encrypted PIN Block.
   *
   * @return encrypted PIN Block
   */
  public byte[] getEncryptedBlock() {
    // A copy is returned so callers cannot change the stored block.
    return encryptedBlock.clone();
  }

  /**
   * Output is SHA-512 of src followed by a 4-byte big-endian counter, with the results joined. For
   * len 191 and hashLength 64, k is 3 and the last chunk keeps 63 bytes. src must be no longer
   * than blockLength - 4.
   */
  public void maskGenerate(byte[] src, byte[] dst, int len) {
    byte[] msg = new byte[4];
    byte temp[] = new byte[blockLength];
    byte mask[] = new byte[hashLength];

    int srcLength = src.length;
    int k = len / hashLength;

    int mod = len - k * hashLength;
    if (mod > 0) {
      k++;
    }

    byte[] maskval = new byte[srcLength + 4];

    for (int i = 0; i < k; i++) {
      // generate mask
      msg[0] = (byte) (i >>> 24);
      msg[1] = (byte) (i >>> 16);
      msg[2] = (byte) (i >>> 8);
      msg[3] = (byte) (i);

      System.arraycopy(src, 0, temp, 0, srcLength);
      System.arraycopy(msg, 0, temp, srcLength, 4);

      System.arraycopy(temp, 0, maskval, 0, srcLength + 4);

      Hasher hasher = new Hasher("SHA-512");
      // the last chunk is cut to the remaining length
      mask = hasher.digest(maskval);
      int outLen = hashLength;
      if ((i == (k - 1)) && (mod > 0)) {
        outLen = mod;
      }
      System.arraycopy(mask, 0, dst, i * hashLength, outLen);
    }
  }

  // performs DB = DB XOR DBmask
  public void xor(
      byte[] dataBlock1,
      byte[] dataBlock2,
      byte[] dataBlock3
  ) {

    // The length comes from the first array, so the other two must be at least as long.
    for (int i = 0; i < dataBlock1.length; i++) {
      dataBlock3[i] = (byte) (dataBlock1[i] ^ dataBlock2[i]);
    }
  }
}
