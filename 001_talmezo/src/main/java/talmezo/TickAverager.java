/*
 * Keeps a ring of the last 20 tick intervals in nanoseconds and a matching ring of amounts added
 * between ticks; frequency gives ticks per second and rate gives amount per second over that
 * window.
 */
package talmezo;

import java.util.Arrays;

public class TickAverager {
    public long lastTime = 0;
    int windowSize = 20;
    long[] samples = new long[windowSize];
    public int index = 0;
    public long totalTime = 0;
    public long tickCount = 0;
    long[] tickBuckets = new long[windowSize];
    public long bucketSum = 0;

    public TickAverager() {
        Arrays.fill(samples, 0L);
        Arrays.fill(tickBuckets, 0L);
        lastTime = System.nanoTime();
    }

    public void tick() {
        tickCount++;
        long now = System.nanoTime();
        long passed = now - this.lastTime;
        this.lastTime = now;

        // Drops the interval leaving the ring and adds the new one, so totalTime stays the sum of
        // samples.
        this.totalTime = (this.totalTime - this.samples[this.index]) + passed;

        this.samples[this.index] = passed;

        this.index = this.index == (this.windowSize - 1) ? 0 : this.index + 1;

        // The slot just reached is emptied so add fills it afresh until the next tick.
        this.bucketSum -= this.tickBuckets[this.index];
        this.tickBuckets[this.index] = 0;
    }

    public void add(long amount) {
        bucketSum += amount;
        tickBuckets[this.index] += amount;
    }

    public float rate() {
        if (tickCount <= 0 || totalTime <= 0) {
            return 0;
        }
        return bucketSum * 1e9f / totalTime;
    }

    public float frequency() {
        if (tickCount <= 0 || totalTime <= 0) {
            return 0;
        }
        int windowSize = (int) tickCount < this.windowSize ? (int) tickCount : this.windowSize;
        // Twenty ticks 50 ms apart give totalTime 1e9 ns and 1e9 / (1e9 / 20) = 20 per second;
        // before 20 ticks the divisor is tickCount.
        return 1e9f / ((float) totalTime / windowSize);
    }
}
