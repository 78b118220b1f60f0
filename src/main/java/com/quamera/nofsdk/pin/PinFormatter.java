package com.quamera.nofsdk.pin;

/*
 * PinMessage Formatter is responsible to pad the PIN digits and
 * prepare them to pass to the Encryption process.
 */
public final class PinFormatter {

  public int pinLength, bitLength, blockCount;
  public byte[] pinBlock;

  /**
   * Constructor
   *
   * @param pin PIN number
   */
  public PinFormatter(String pin) throws PinFormatException {
    setPin(pin);
  }

  /**
   * This method is used to set the pin, which need to be processed.
   *
   * @param pin PIN Number in the required range ,suppose we are trying to send string as 1234
   */
  public void setPin(String pin) throws PinFormatException {
    byte[] pinDigits = new byte[30];

    if (pin == null) {
      throw new PinFormatException("Error no : " + 11 + " - " + "Invalid PIN String");
    }
    pinLength = pin.length();
    // Accepted lengths run from 4 to 30 characters inclusive.
    if ((pinLength > 30) || (pinLength < 4)) {
      throw new PinFormatException("Error no : " + 10 + " - " + "Invalid PIN length");
    }
    for (int i = 0; i < pinLength; i++) {
      char c = pin.charAt(i);
      // Only letters and digits pass, and the cast keeps the low 8 bits of each char.
      if (!Character.isLetterOrDigit(c)) throw new PinFormatException("Error no : " + 11 + " - " + "Invalid PIN String");
      pinDigits[i] = (byte) c;
    }
    // Lengths 4–6 give 1 block (8 bytes), 7–14 give 2, 15–22 give 3 and 23–30 give 4 (32 bytes).
    // Each block fits the 2 header bytes plus the PIN.
    if (pinLength <= 6) {
      blockCount = 1;
    } else {
      blockCount = (pinLength - 7) / 8 + 2;
    }

    bitLength = blockCount * 8;
    switch (blockCount) {
      case 1:
        pinBlock = new byte[8];
        break;

      case 2:
        pinBlock = new byte[16];
        break;

      case 3:
        pinBlock = new byte[24];
        break;

      default:
        pinBlock = new byte[32];
    }

    // The fill must come first, so bytes after the PIN stay 0xFF.
    ByteUtil.fill(pinBlock, 0xFF);
    // control byte, then the PIN length and the PIN characters
    pinBlock[0] = (byte) 0xC1;
    pinBlock[1] = (byte) pinLength;
    System.arraycopy(pinDigits, 0, pinBlock, 2, pinLength);
  }
}
