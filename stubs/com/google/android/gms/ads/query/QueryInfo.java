package com.google.android.gms.ads.query;

/** Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here: the signals a query info callback is given. */
public class QueryInfo {
    private final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
