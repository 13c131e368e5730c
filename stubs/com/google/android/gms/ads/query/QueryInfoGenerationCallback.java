package com.google.android.gms.ads.query;

/** Stand-in for Google Mobile Ads (play-services-ads), which cannot be had here: the query info callback. */
public abstract class QueryInfoGenerationCallback {
    public void onFailure(String errorMessage) {
    }

    public void onSuccess(QueryInfo queryInfo) {
    }
}
