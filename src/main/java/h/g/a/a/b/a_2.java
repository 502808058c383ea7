// Stand-in for the string cipher behind app.Decryptor: it decodes nothing and returns its input unchanged.
package h.g.a.a.b;

public final class a_2 {
    public String a(String text, String key) {
        return text;
    }
}
