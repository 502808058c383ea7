// Stand-in for the AppLovin MAX SDK (no ad server): a load or display error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
