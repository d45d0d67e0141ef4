package app.util.diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's DiffUtil under the names that the delegate adapter calls: the difference of two lists, by position. */
public final class NotifyItem {

    private NotifyItem() {
    }

    public static Result calculate(CountsState state) {
        return new Result(DiffUtil.calculateDiff(state));
    }

    /** DiffUtil.Callback: the two sizes, and its item and content comparisons. */
    public abstract static class CountsState extends DiffUtil.Callback {

        public abstract int getOldSize();

        public abstract int getNewSize();

        @Override
        public final int getOldListSize() {
            return getOldSize();
        }

        @Override
        public final int getNewListSize() {
            return getNewSize();
        }
    }

    /** DiffUtil.DiffResult: its updates go to an adapter. */
    public static final class Result {
        private final DiffUtil.DiffResult result;

        Result(DiffUtil.DiffResult result) {
            this.result = result;
        }

        public void dispatchTo(RecyclerView.Adapter<?> adapter) {
            result.dispatchUpdatesTo(adapter);
        }
    }
}
