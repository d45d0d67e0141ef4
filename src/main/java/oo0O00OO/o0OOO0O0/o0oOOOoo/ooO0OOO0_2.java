package oo0O00OO.o0OOO0O0.o0oOOOoo;

import com.bumptech.glide.Priority;

/** Glide's Priority under the name that this app's code uses: holds the real priority. */
public final class ooO0OOO0_2 {
    public final Priority priority;

    public ooO0OOO0_2(Priority priority) {
        this.priority = priority;
    }
}
