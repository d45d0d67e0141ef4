/*
 * Wires the phrase layout to PhraseBindingBase: the first constructor maps the inflated tree into
 * a 14-slot array using sViewsWithIds, and the second casts each slot to its view type and hands
 * it to the parent. Binding state is one dirty flag guarded by the instance lock: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. No
 * variables or observable fields are bound, so setVariable and onFieldChange ignore their
 * arguments.
 */
package app.ui.phrase.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import app.ui.main.phrase.R;

/**
 * PhraseBindingBase 的数据绑定实现
 */
public class PhraseBindingImpl extends PhraseBindingBase {

    /**
     * 包含的布局，此处没有
     */
    public final static ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * resources id
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindingParam array; slot 0 is not listed and is
        // read as the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phrase_header, 1);
        sViewsWithIds.put(R.id.phrase_scroll_layout, 2);
        sViewsWithIds.put(R.id.phrase_content_layout, 3);
        sViewsWithIds.put(R.id.phrase_detail_layout, 4);
        sViewsWithIds.put(R.id.phrase_day_reward_iv, 5);
        sViewsWithIds.put(R.id.phrase_day_reward_remaining_count_tv, 6);
        sViewsWithIds.put(R.id.phrase_total_right_count_tv, 7);
        sViewsWithIds.put(R.id.phrase_recycler, 8);
        sViewsWithIds.put(R.id.phrase_answer_recycler, 9);
        sViewsWithIds.put(R.id.phrase_day_remaining_count_tv, 10);
        sViewsWithIds.put(R.id.phrase_ad_layout, 11);
        sViewsWithIds.put(R.id.phrase_rule_title_tv, 12);
        sViewsWithIds.put(R.id.phrase_rule_detail_tv, 13);
    }

    /**
     * 脏标识符
     */
    public long mDirtyFlags = -1L;

    /**
     * 绑定入口
     *
     * @param component DataBindingComponent
     * @param root      View 绑定的view
     */
    public PhraseBindingImpl(DataBindingComponent component, View root) {
        // 14 is the slot count: index 0 for the root plus the 13 ids listed in sViewsWithIds.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag, under the same lock
            // invalidateAll uses to set it.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1 (all bits set), so a fresh binding reports pending work until
            // executeBindings runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 绑定
     *
     * @param component    DataBindingComponent
     * @param root         View
     * @param bindingParam Object[] 按 sViewsWithIds 中的索引映射出的视图
     */
    public PhraseBindingImpl(DataBindingComponent component, View root,
                              Object[] bindingParam) {
        // Indices follow sViewsWithIds: for example slot 11 is phrase_ad_layout cast to
        // FrameLayout, slot 9 is phrase_answer_recycler, and slot 0 is the root.
        super(component, root, 0,
                (FrameLayout) bindingParam[11],
                (RecyclerView) bindingParam[9],
                (ConstraintLayout) bindingParam[3],
                (TextView) bindingParam[10],
                (ImageView) bindingParam[5],
                (TextView) bindingParam[6],
                (ConstraintLayout) bindingParam[4],
                (CommonHeaderToolbar) bindingParam[1],
                (RecyclerView) bindingParam[8],
                (RelativeLayout) bindingParam[0],
                (AppCompatTextView) bindingParam[13],
                (AppCompatTextView) bindingParam[12],
                (NestedScrollView) bindingParam[2],
                (TextView) bindingParam[7]);
        // The root's tag is cleared before setRootTag(root) stores this binding on the root view,
        // so the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind, so a binding pass is scheduled once
        // construction ends.
        invalidateAll();
    }
}
