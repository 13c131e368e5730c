package app.upload;

import b5.j_2;

import f.m0_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import p3.g_2;

import w6.b0_2;

/**
 * Completion callback for one transport send: an error goes to b, success hands the report to c.
 */
public final class UploadCallback implements g_2 {

    public final ReportRateLimiter reporter;
    public final j_2 resultListener;
    public final boolean waitForLatch;
    public final w6.a_2 report;

    public UploadCallback(ReportRateLimiter reporter, j_2 resultListener, boolean waitForLatch, w6.a_2 report) {
        this.reporter = reporter;
        this.resultListener = resultListener;
        this.waitForLatch = waitForLatch;
        this.report = report;
    }

    @Override
    public final void b(Exception exc) {
        ReportRateLimiter reporter = this.reporter;
        j_2 resultListener = this.resultListener;
        // On failure the report is never passed to c.
        if (exc != null) {
            resultListener.b(exc);
            return;
        }
        if (waitForLatch) {
            // Wait up to two seconds uninterruptibly, restoring the interrupt status afterwards
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new m0_2(reporter, 18, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executor = b0_2.a;
            boolean interrupted = false;
            try {
                long nanos = timeUnit.toNanos(2);
                long nanoTime = System.nanoTime() + nanos;
                while (true) {
                    try {
                        // A timeout returns false, which is ignored, so c still runs after at most
                        // two seconds.
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        // After an interrupt, wait only for what is left of the original deadline.
                        // Once that is negative, await returns at once.
                        nanos = nanoTime - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        resultListener.c(this.report);
    }
}
