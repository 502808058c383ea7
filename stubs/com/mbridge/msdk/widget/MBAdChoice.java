// Stand-in for the Mintegral SDK (no ad server): the ad-choices icon of a Mintegral campaign.
package com.mbridge.msdk.widget;

import android.content.Context;
import android.widget.ImageView;

import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends ImageView {

    public MBAdChoice(Context context) {
        super(context);
    }

    // A blank campaign has no ad-choices icon to show
    public void setCampaign(Campaign campaign) {
    }
}
