package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.tasks.ResultListener;

/** Stand-in for the Play Core review library: completes the flow's task when the screen answers. */
public final class ReviewResultReceiver extends ResultReceiver {
    public final ResultListener resultListener;

    public ReviewResultReceiver(Handler handler, ResultListener resultListener) {
        super(handler);
        this.resultListener = resultListener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        resultListener.setResult(null);
    }
}
