// Stand-in for the Google Mobile Ads SDK's AdapterResponseInfo (com.google.android.gms.ads): which
// ad source served an ad.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;
    private final String adSourceId;

    AdapterResponseInfo(String adapterClassName, String adSourceName, String adSourceId) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }
}
