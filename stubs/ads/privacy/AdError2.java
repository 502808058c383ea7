// Stand-in for the Yahoo Mobile SDK core (no ad server): an error, told by who, what and a code.
package ads.privacy;

public class AdError2 {
    public final String who;
    public final String description;
    public final int code;

    public AdError2(String who, String description, int code) {
        this.who = who;
        this.description = description;
        this.code = code;
    }

    @Override
    public String toString() {
        return "AdError2{who=" + who + ", description=" + description + ", code=" + code + "}";
    }
}
