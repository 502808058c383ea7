// Stand-in for the TradPlus SDK (no ad server): a load or show error.
package com.tradplus.ads.base.bean;

public class TPAdError {
    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
