package oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0ooO;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Set;

/** Glide's RequestManagerTreeNode under the name that this app's code uses: hands on to Glide's own. */
public final class oO00oO00_2 implements RequestManagerTreeNode {
    private final RequestManagerTreeNode node;

    public oO00oO00_2(RequestManagerTreeNode node) {
        this.node = node;
    }

    @Override
    public Set<RequestManager> getDescendants() {
        return node.getDescendants();
    }
}
