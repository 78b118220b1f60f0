package com.quamera.nofsdk.pin;

/** Utility Class Provides support methods requires for SDK. */
public final class ByteUtil {

  /**
   * init counts the keys as present whenever both are non-null, even if they are empty.
   */
  public static String primaryKey = KeyConstants.primary;
  public static String secondaryKey = KeyConstants.secondary;

  public boolean initialized;
  public String message;

  /*
   * Default constructor, checks whether the keys are available.
   */
  public ByteUtil() {
    initialized = false;
    message = "";

    init();
  }

  /**
   * Utility method to extract the number code of given String message.
   *
   * @param str_message (String)
   * @return int
   */
  public int parseErrorCode(String str_message) {
    // The message must contain the marker followed by two digits. For example, "Error no : 31
    // Invalid..." gives 31, but a one-digit code followed by a space makes parseInt throw.
    int index = str_message.indexOf("Error no : ");
    int returnCode = Integer.parseInt(str_message.substring(index + 11, index + 13));

    return returnCode;
  }

  /*
   * Marks this utility as initialized when both keys are present.
   */
  public void init() {
    if ((primaryKey != null) && (secondaryKey != null)) {
      initialized = true;
    }
  }

  /**
   * Fills a byte array with a specified byte.
   *
   * @param buf byte array to be assigned with a value
   * @param change_value value to be assigned to the byte array
   */
  public static void fill(byte[] buf, int change_value) {
    // Only the low 8 bits are stored, so 0xFF becomes -1 in each byte.
    int len = buf.length;
    for (int i = 0; i < len; i++) {
      buf[i] = (byte) change_value;
    }
  }

  /**
   * Converts byte array to hexadecimal string.
   *
   * @param buf byte array to be converted
   * @return hexadecimal string generated
   */
  public static String toHex(byte[] buf) {
    StringBuffer result = new StringBuffer();

    int len = buf.length;
    for (int i = 0; i < len; i++) {
      // The high nibble is masked before shifting so that negative bytes do not sign-extend. For
      // example, 0xAF gives "AF".
      result.append(Character.toUpperCase(Character.forDigit((buf[i] & 0xF0) >> 4, 16)));
      result.append(Character.toUpperCase(Character.forDigit(buf[i] & 0xF, 16)));
    }

    return new String(result);
  }
}
