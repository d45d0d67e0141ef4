/*
 * Holds the views of the phrase screen layout as final fields, set once in the constructor, so
 * callers reach the ad slot, answer and content lists, counters, header and root without looking
 * views up. The constructor forwards the binding component, root view and field count to the
 * parent before storing the views.
 */
package app.ui.phrase.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/**
 * 数据绑定基类
 */
public abstract class PhraseBindingBase extends o0ooo.o00OO.o00OO0oo_2 {

    // views
    /*** 广告布局*/
    public final FrameLayout adLayout;
    /*** 答案列表*/
    public final RecyclerView answerRecycler;
    /*** 内容布局*/
    public final ConstraintLayout contentLayout;
    /*** 当日剩余次数*/
    public final TextView dayRemainingCountTv;
    /*** 每日奖励图标*/
    public final ImageView dayRewardIv;
    /*** 每日奖励剩余次数*/
    public final TextView dayRewardRemainingCountTv;
    /*** 头部*/
    public final CommonHeaderToolbar header;
    /*** 内容RecyclerView*/
    public final RecyclerView recycler;
    /*** 根布局*/
    public final RelativeLayout rootLayout;
    /*** 累计正确次数*/
    public final TextView totalRightCountTv;

    /**
     * Views arrive in the order PhraseBindingImpl reads them from its mapped array; swapping two
     * arguments of the same type, such as the two RecyclerViews or the TextViews, still compiles
     * but wires the wrong view to a field.
     */
    public PhraseBindingBase(Object d, View root, int i, FrameLayout frameLayout, RecyclerView recycler2,
                                ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2,
                                ConstraintLayout constraintLayout2, CommonHeaderToolbar commonHeaderToolbar, RecyclerView recycler3, RelativeLayout relativeLayout, AppCompatTextView textView3,
                                AppCompatTextView textView4, NestedScrollView nestedScrollView, TextView textView5) {
        // The third argument is forwarded to the parent unchanged; PhraseBindingImpl passes 0.
        super(d, root, i);
        this.adLayout = frameLayout;
        this.answerRecycler = recycler2;
        this.contentLayout = constraintLayout;
        this.dayRemainingCountTv = textView;
        this.dayRewardIv = imageView;
        this.dayRewardRemainingCountTv = textView2;
        this.header = commonHeaderToolbar;
        this.recycler = recycler3;
        this.rootLayout = relativeLayout;
        this.totalRightCountTv = textView5;
    }
}
