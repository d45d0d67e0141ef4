/*
 * Keeps idle objects in a ConcurrentLinkedQueue that callers take from and return to, with no size
 * limit.
 */
package app.ui.pool

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 通用对象池：基于 [ConcurrentLinkedQueue] 的无锁实现，
 * 支持多线程并发访问（add/poll/remove）。
 */
class ObjectPool<T : Any> {
    @JvmField val queue = ConcurrentLinkedQueue<T>()

    /** 取一个对象；没有则返回 null（调用方决定是否新建） */
    fun acquire(): T? = queue.poll()

    /** 归还一个对象 */
    fun release(obj: T) {
        // Nothing stops the same object from being added twice; release and offer enqueue in the
        // same way.
        queue.add(obj)
    }

    /** 当前空闲对象数（不包括正在使用的） */
    fun size(): Int = queue.size

    /** 移除指定对象，返回是否移除成功 */
    fun remove(obj: T): Boolean = queue.remove(obj)

    /** 显式放入一个对象 */
    fun offer(obj: T) {
        queue.add(obj)
    }
}
