package app.ads2;

import app.callback.StatusListener;

public interface AdProvider {
    StatusListener getConfig();

    AdCallback createController(AdController controller);

    boolean matchesRule(String val, String tag);

}
