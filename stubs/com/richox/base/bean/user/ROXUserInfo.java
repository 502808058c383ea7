// Stand-in for the RichOX base SDK (com.richox.base): a registered user; the stand-in registers none.
package com.richox.base.bean.user;

public class ROXUserInfo {
    private String id;

    public String getId() {
        return id;
    }
}
