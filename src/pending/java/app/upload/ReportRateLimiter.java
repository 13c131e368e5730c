package app.upload;

import android.os.SystemClock;
import android.util.Log;

import b5.j_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import p3.d_2;

import r2.k_2;

import s3.q_2;

import y6.f2_2;

/**
 * Sends crash reports over the transport and keeps a token count tied to the executor's queue.
 */
public final class ReportRateLimiter {
    public final k_2 clock;
    public final double maxTokens;
    public final ArrayBlockingQueue pendingQueue;
    public final double refillRate;
    public final long refillIntervalMillis;
    public final ThreadPoolExecutor sendExecutor;
    public final long startTimeMillis;
    public int tokens;
    public final q_2 transport;
    public long lastRefillMillis;
    public final int queueCapacity;

    public ReportRateLimiter(q_2 transport, c7.b_2 rateLimiterConfig, k_2 clock) {
        double d = rateLimiterConfig.d;
        // The config interval is scaled by 1000 into milliseconds, e.g. 60 becomes 60000.
        long j = rateLimiterConfig.f * 1000L;
        this.maxTokens = d;
        this.refillRate = rateLimiterConfig.e;
        this.refillIntervalMillis = j;
        this.transport = transport;
        this.clock = clock;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // Capacity is maxTokens truncated, e.g. 10.9 gives 10; below 1 the queue constructor
        // throws.
        int i = (int) d;
        this.queueCapacity = i;
        this.pendingQueue = new ArrayBlockingQueue(i);
        // One worker thread; tasks past queue capacity are rejected by the default handler.
        this.sendExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, this.pendingQueue);
        this.tokens = 0;
        this.lastRefillMillis = 0;
    }

    public final int availableTokens() {
        long currentTimeMillis;
        // The first call starts the clock, so it sees zero elapsed intervals.
        if (this.lastRefillMillis == 0) {
            this.lastRefillMillis = System.currentTimeMillis();
        }
        currentTimeMillis = System.currentTimeMillis();
        int min;
        if (this.pendingQueue.size() == this.queueCapacity) {
            // Full queue: one token per whole elapsed interval, capped at 100. Otherwise tokens
            // drain at that rate, floored at 0. With a 60000 ms interval and 150000 ms elapsed,
            // that is 2. refillIntervalMillis must be non-zero or the division throws.
            min = Math.min(100, this.tokens + ((int) ((currentTimeMillis - this.lastRefillMillis) / this.refillIntervalMillis)));
        } else {
            min = Math.max(0, this.tokens - ((int) ((currentTimeMillis - this.lastRefillMillis) / this.refillIntervalMillis)));
        }
        // The timestamp advances only when the count changes, so partial intervals keep
        // accumulating.
        if (this.tokens != min) {
            this.tokens = min;
            this.lastRefillMillis = System.currentTimeMillis();
        }
        return min;
    }

    public final void sendReport(w6.a_2 reportData, j_2 resultListener) {
        String str = "Sending report through Google DataTransport: ";
        String str2 = reportData.b;
        String concat = str + str2;
        // 3 is Log.DEBUG; the message is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", concat, null);
        }
        // Reports sent shortly after start-up wait for pending work before completing
        int i = (SystemClock.elapsedRealtime() - this.startTimeMillis) < 2000 ? 1 : 0;
        d_2 priority = d_2.HIGHEST;
        f2_2 encodedPayload = reportData.a;
        p3.a_2 transportEvent = new p3.a_2(encodedPayload, priority, null);
        // The two-second check becomes waitForLatch.
        UploadCallback uploadCallback = new UploadCallback(this, resultListener, i != 0, reportData);
        this.transport.a(transportEvent, uploadCallback);
    }
}
