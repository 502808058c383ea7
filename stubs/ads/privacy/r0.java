// Stand-in for the Yahoo Mobile SDK core (no ad server): the short name under which UnifiedAdManager.kt passes a RequestMetadata.
package ads.privacy;

public class r0 {
}
