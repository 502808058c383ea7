/*
 * Runs on ThreadManager to send the remote config GET request and hands the reply to a
 * ConfigFetchListener. The listener reads this task's manager and context to store results and to
 * retry.
 */
package app.request;

import android.content.Context;

import com.richox.base.core.CommonHelper;
import com.richox.base.roxhttp.HttpUtils;
import com.richox.base.roxhttp.JsonRequestHelper;

public class ConfigFetchTask implements Runnable {

    public final ConfigManager manager;
    public final Context context;

    public ConfigFetchTask(ConfigManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        // The query URL combines the config endpoint, the RichOX header values and the base device
        // parameters. The header is generated again for the request itself.
        String url = HttpUtils.generateGetUrl(CommonHelper.getROXConfigUrl(context), HttpUtils.generateRichOXHeader(),
                CommonHelper.generateBaseParams(context));
        JsonRequestHelper.get(url, HttpUtils.generateRichOXHeader(),
                new ConfigFetchListener(this));
    }
}
