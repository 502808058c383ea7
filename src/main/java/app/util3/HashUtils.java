/*
 * Hashes strings to lowercase or uppercase hex, depending on the digit table, and matches strings
 * against a fixed pattern; the digest algorithm, digit table and pattern are decrypted at runtime.
 */
package app.util3;

import app.Decryptor;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class HashUtils {
  /**
   * Indexed by nibble values 0 to 15, so it must hold at least 16 characters.
   */
  public static final String HEX_DIGITS =
          Decryptor.decrypt("");

  /**
   * Writes the high nibble and then the low one; the mask with 15 undoes sign extension, so byte
   * -1 gives index 15 twice.
   */
  public static void appendHex(StringBuffer stringBuffer, byte b) {
    stringBuffer.append(HEX_DIGITS.charAt((b >> 4) & 15))
            .append(HEX_DIGITS.charAt(b & 15));
  }

  public static boolean matchesPattern(String str) {
    // The pattern is compiled again on every call.
    return Pattern.compile(Decryptor.decrypt("")).matcher(str).matches();
  }

  public static String toHex(byte[] bArr) {
    // Null input gives an empty string rather than null.
    if (bArr == null) {
      return "";
    }
    StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
    for (int i = 0; i < bArr.length; i++) {
      appendHex(stringBuffer, bArr[i]);
    }
    return stringBuffer.toString();
  }

  public static String hashString(String str) {
    // Null or empty input yields null, as does a missing digest algorithm.
    if (str == null || "".equals(str)) {
      return null;
    }
    try {
      MessageDigest instance = MessageDigest.getInstance(Decryptor.decrypt(""));
      // getBytes uses the platform default charset, so the hash depends on it.
      instance.update(str.getBytes());
      return toHex(instance.digest());
    } catch (NoSuchAlgorithmException unused) {
      return null;
    }
  }
}
