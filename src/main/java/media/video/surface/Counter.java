package media.video.surface;

/** A counter that hands out the next value or steps back (AtomicCounter is the one kind). */
public interface Counter {
    int next();

    int previous();
}
