package ads.core2;

/**
 * Base of AdController: the eCPM value of a placement that has no adapter.
 */
public class ZeroProvider {
    public double value() {
        return 0;
    }
}
