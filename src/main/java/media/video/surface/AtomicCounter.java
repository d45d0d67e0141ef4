/*
 * Thread-safe counter that steps an atomic integer up or down by one.
 */
package media.video.surface;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter implements Counter {
    public AtomicInteger counter;
    public AtomicCounter(){
        this(0);
    }
    public AtomicCounter(int initialValue){
        counter=new AtomicInteger(initialValue);
    }

    @Override
    public int next() {
        // Returns the prior value: starting at 0, next gives 0 and leaves 1.
        return counter.getAndIncrement();
    }

    @Override
    public int previous() {
        return counter.getAndDecrement();
    }
}
