// Stand-in for the Yahoo Mobile SDK core (no ad server): what is known of an ad's creative.
package ads.privacy;

public class CreativeInfo {
}
