// Stand-in for the AppLovin MAX SDK (no ad server): the configuration the SDK starts with.
package com.applovin.sdk;

import java.util.Locale;

public class AppLovinSdkConfiguration {

    // With no server to locate the device, the country is the one of the device's locale
    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
}
