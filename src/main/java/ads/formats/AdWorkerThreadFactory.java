/*
 * Names each thread it creates "AdWorker(prefix) #n", with n counting up from 1. The counter is
 * atomic, so concurrent calls get distinct numbers: with prefix "Loader", the first two threads
 * are "AdWorker(Loader) #1" and "#2".
 */
package ads.formats;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final String namePrefix;
    /**
     * Starts at 1 and is shared by every thread made through this factory instance.
     */
    public final AtomicInteger threadCounter;

    public AdWorkerThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int threadNumber = this.threadCounter.getAndIncrement();
        StringBuilder name = new StringBuilder("AdWorker(");
        name.append(this.namePrefix);
        name.append(") #");
        name.append(threadNumber);
        return new Thread(runnable, name.toString());
    }
}
