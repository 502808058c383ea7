/*
 * Builds the SecondaryLineItem for one TradPlus record. The record's image url and description
 * pick the sdk name, LineItemMapper turns that name into a network, and the network decides which
 * record field is the ad unit id.
 */
package adkit.report.core.scaled;

import android.content.Context;
import android.util.Log;

import ad.lineitem.mapping.LineItemMapper;
import ad.revenue.model.AdNetwork;
import ad.revenue.model.MatchAdHelper;
import ad.revenue.model.SecondaryLineItem;
import ads.core.ScaledRecord;

/**
 * LineItemMapper's counterpart for TradPlus records, whose amount is already an ecpm.
 */
public class ScaledLineItemMapper {

    public static SecondaryLineItem createSecondaryLineItem(Context context, String TAG, ScaledRecord record) {
        String sdkName = MatchAdHelper.resolveSdkName(context, record.getImageUrl(), record.getDescription());
        AdNetwork network = LineItemMapper.mapNetwork(sdkName);

        String adUnitId;
        // AppLovin and its exchange key their units by the record name; every other network by the
        // image url.
        if (network == AdNetwork.APPLOVIN || network == AdNetwork.APPLOVIN_EXCHANGE) {
            adUnitId = record.getName();
        } else {
            adUnitId = record.getImageUrl();
        }

        double ecpm = 0.0;
        // Only a positive price is kept: a price of 0 or -1.5 leaves the ecpm at 0.0, while 2.4
        // gives 2.4.
        if (record.getPriceValue().doubleValue() > 0) {
            ecpm = record.getPriceValue().doubleValue();
        }

        SecondaryLineItem secondaryLineItem = SecondaryLineItem.newBuilder()
                .setNetwork(network).setAdUnitId(adUnitId).setEcpm(ecpm).build();
        Log.d(TAG, "generateSecondaryLineItem: " + secondaryLineItem);
        return secondaryLineItem;
    }
}
