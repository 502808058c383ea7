/*
 * Starts a StringBuilder from a string, or appends a string, a character and a string to a given
 * builder and returns that builder.
 */
package app.mission.text;

public class StringBuilders {
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder appendAll(StringBuilder builder, String str1, char c, String str2) {
        builder.append(str1);
        builder.append(c);
        builder.append(str2);
        return builder;
    }
}
