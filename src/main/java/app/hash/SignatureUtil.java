/*
 * Provides helpers that build request URLs from two strings fixed once in the static initializer,
 * divide a value by a rate looked up by key in a JSON object inside the app configuration, and
 * derive a ten-character hex string from a message digest of a value and a number. Every argument
 * and intermediate result passes a Kotlin null check first.
 */
package app.hash;

import android.util.Log;

import app.Decryptor;
import app.config2.AppConfig;

import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class SignatureUtil {
  public static final String loginUrlPrefix;
  public static final String sessionUrlPattern;
  
  public static final SignatureUtil INSTANCE;

  static {
    Decryptor.decrypt("");
    loginUrlPrefix = Decryptor.decrypt("");
    Decryptor.decrypt("");
    Decryptor.decrypt("");
    Decryptor.decrypt("");
    sessionUrlPattern = Decryptor.decrypt("");
    Decryptor.decrypt("");
    Decryptor.decrypt("");
    INSTANCE = new SignatureUtil();
  }
  
  public final String loginUrl(String deviceHash) {
    Intrinsics.checkNotNullParameter(deviceHash, Decryptor.decrypt(""));
    // The prefix and hash are joined directly, with no separator or encoding.
    return Intrinsics.stringPlus(loginUrlPrefix, deviceHash);
  }

  public final double computeRatio(double v, String k) {
    Intrinsics.checkNotNullParameter(k, Decryptor.decrypt(""));
    try {
      String config = AppConfig.getString();
      // optJSONObject returns null for a missing section, which throws here and lands in the
      // catch, while optDouble returns NaN for a missing k.
      double rate = new JSONObject(config).optJSONObject(Decryptor.decrypt("")).optDouble(k);
      // A NaN rate gives NaN, not 0, and a zero rate gives infinity, e.g. 5.0 / 0.0.
      double dre = v / rate;
      Log.d(Decryptor.decrypt(""), Decryptor.decrypt("") + v + Decryptor.decrypt("") + k + Decryptor.decrypt("") + rate + Decryptor.decrypt("") + dre);
      return dre;
    } catch (Exception exception) {
      // Any exception from reading or parsing the config yields 0.0.
      return 0.0D;
    } 
  }

  public final String sessionUrl(String sessionId, String userId) {
    Intrinsics.checkNotNullParameter(sessionId, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(userId, Decryptor.decrypt(""));
    // The pattern's specifiers are filled in order, sessionId first and then userId.
    String formatted = String.format(sessionUrlPattern, Arrays.copyOf(new Object[] { sessionId, userId }, 2));
    Intrinsics.checkNotNullExpressionValue(formatted, Decryptor.decrypt(""));
    return formatted;
  }

  /** Returns the first ten hex characters of the digest of the value, the number and a suffix. */
  public final String shortHash(String v, long number) {
    try {
      Intrinsics.checkNotNullParameter(v, Decryptor.decrypt(""));
      String input = v + "_" + number + Decryptor.decrypt("");
      MessageDigest messageDigest = MessageDigest.getInstance(Decryptor.decrypt(""));
      byte[] inputBytes = input.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(inputBytes, Decryptor.decrypt(""));
      byte[] digest = messageDigest.digest(inputBytes);
      Intrinsics.checkNotNullExpressionValue(digest, Decryptor.decrypt(""));
      int length = digest.length;
      int index = 0;
      // v is reused as the hex accumulator, because the input string was already built from it.
      v = "";
      while (index < length) {
        byte digestByte = digest[index];
        String hex = String.format(Decryptor.decrypt(""), Arrays.copyOf(new Object[] { Byte.valueOf(digestByte) }, 1));
        Intrinsics.checkNotNullExpressionValue(hex, Decryptor.decrypt(""));
        v = Intrinsics.stringPlus(v, hex);
        index++;
      } 
      // This throws StringIndexOutOfBoundsException if the joined hex is shorter than ten
      // characters, and the catch rethrows it unchanged.
      String result = v.substring(0, 10);
      Intrinsics.checkNotNullExpressionValue(result, Decryptor.decrypt(""));
      return result;
    } catch (Throwable thrown) {
      // Whatever was caught is rethrown without wrapping, including checked exceptions such as
      // NoSuchAlgorithmException from getInstance.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates as it is; the
    // return type only lets callers write throw.
    throw (T) thrown;
  }
}
