// Stand-in for the Yahoo Mobile SDK core (no ad server): a native ad as its adapter hands it out.
package ads.privacy.nativecore;

public interface NativeAdInterface {
}
