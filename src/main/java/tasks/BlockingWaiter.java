/*
 * Lets a thread block until a task finishes: either callback, success or failure, releases a
 * one-count latch that await waits on.
 */
package tasks;

import java.util.concurrent.CountDownLatch;

public final class BlockingWaiter implements WaitListener {
    public final CountDownLatch latch;

    @Override
    public final void onSuccess(Object value) {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }

    public final void await() throws InterruptedException {
        latch.await();
    }

    public BlockingWaiter(NoResult noResult) {
        latch = new CountDownLatch(1);
    }
}
