package app.wallpaper.detail.popup

/**
 * 分页监听接口，用于处理项目的可见性变化、选择和子项数量变化。
 */
interface PagerListener {

    /**
     * 当项目的可见性发生变化时调用。
     *
     * @param isVisible 项目是否可见。
     * @param position  项目的位置。
     */
    fun onItemVisibilityChanged(isVisible: Boolean, position: Int)

    /**
     * 当项目被选中时调用。
     *
     * @param position 项目的位置。
     * @param isLast   是否为最后一个项目。
     */
    fun onItemSelected(position: Int, isLast: Boolean)

    /**
     * 当 RecyclerView 中只有一个子项时调用。
     */
    fun onSettled()
}
