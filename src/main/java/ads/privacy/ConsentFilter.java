/*
 * Single-method check deciding whether a given AdContent passes consent.
 */
package ads.privacy;

public interface ConsentFilter {
    boolean accepts(AdContent adContent);
}
