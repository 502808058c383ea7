/*
 * Builds two shared English-locale date formatters once at class load. It also provides
 * CodeMapper, which turns one of eight fixed strings into a numeric code from 1000 to 1007.
 */
package app.format;

import app.tracking.StringDecryptor;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {
    /**
     * Assigned once in the static block, as is altDateFormat, and shared by all callers of the
     * class.
     */
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat altDateFormat;

    static {
        // 解密结果未被使用
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.ENGLISH);
        new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.ENGLISH);
        // Only these two formatters are stored; English locale keeps month and day names the same
        // on every device.
        dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.ENGLISH);
        altDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.ENGLISH);
    }

    public static class CodeMapper {
        /**
         * The first switch picks an index from 0 to 7 for a known string, and the second maps
         * index n to 1000 plus n. For example, a value matching the string under hash 1951953708
         * gets index 0 and returns 1000. Any other value returns -1, and a null value throws
         * NullPointerException at hashCode.
         */
        public static int toCode(String value) {
            // 先按哈希值定位，再比对字符串
            int index;
            switch (value.hashCode()) {
                case -1966536496:
                    // The equals check stops a different string with the same hash from being
                    // mapped.
                    index = value.equals(StringDecryptor.decrypt("")) ? 2 : -1;
                    break;
                case -1008851236:
                    index = value.equals(StringDecryptor.decrypt("")) ? 1 : -1;
                    break;
                case -140586366:
                    index = value.equals(StringDecryptor.decrypt("")) ? 6 : -1;
                    break;
                case -96588539:
                    index = value.equals(StringDecryptor.decrypt("")) ? 4 : -1;
                    break;
                case -14796567:
                    index = value.equals(StringDecryptor.decrypt("")) ? 5 : -1;
                    break;
                case 446888797:
                    index = value.equals(StringDecryptor.decrypt("")) ? 3 : -1;
                    break;
                case 786077973:
                    index = value.equals(StringDecryptor.decrypt("")) ? 7 : -1;
                    break;
                case 1951953708:
                    index = value.equals(StringDecryptor.decrypt("")) ? 0 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Index order does not follow hash order; the string under hash -1966536496 gets index
            // 2 and therefore 1002.
            switch (index) {
                case 0:
                    return 1000;
                case 1:
                    return 1001;
                case 2:
                    return 1002;
                case 3:
                    return 1003;
                case 4:
                    return 1004;
                case 5:
                    return 1005;
                case 6:
                    return 1006;
                case 7:
                    return 1007;
                default:
                    return -1;
            }
        }
    }
}
