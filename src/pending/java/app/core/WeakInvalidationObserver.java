package app.core;

import androidx.room.InvalidationTracker;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * 弱引用失效观察者类，继承自InvalidationTracker.Observer
 * 用于避免内存泄漏，通过弱引用持有观察者对象
 *
 * Weak invalidation observer class extending InvalidationTracker.Observer
 * used to prevent memory leaks by holding observer objects with weak references
 */
public final class WeakInvalidationObserver extends InvalidationTracker.Observer {

    /**
     * 对所有者观察者的弱引用
     *
     * Weak reference to the owning observer
     */
    public final WeakReference ownerRef;
    /**
     * 失效追踪器，管理失效状态
     *
     * Invalidation tracker, manages invalidation state
     */
    public final InvalidationTracker tracker;

    /**
     * 构造函数，初始化弱引用失效观察者
     *
     * @param tracker 失效追踪器
     * @param owner 要以弱引用持有的观察者
     *
     * Constructor for initializing weak invalidation observer
     *
     * @param tracker Invalidation tracker
     * @param owner Observer to hold weakly
     */
    public WeakInvalidationObserver(InvalidationTracker tracker, InvalidationTracker.Observer owner) {
        // The wrapper registers for the owner's tables, but it holds the owner only weakly. A
        // tracker keeping this wrapper does not keep the owner alive.
        super(owner.getTables$room_runtime());
        this.tracker = tracker;
        this.ownerRef = new WeakReference(owner);
    }

    /**
     * 当表失效时调用的方法
     * 如果弱引用对象已被回收，则移除本观察者；否则转发给所有者观察者
     *
     * @param set 失效的表集合
     *
     * Method called when tables are invalidated
     * If weak reference object has been garbage collected, remove this observer; otherwise, forward to the owner
     *
     * @param set Set of invalidated tables
     */
    @Override
    public final void onInvalidated(Set set) {
        // Fails fast with NullPointerException on a null set, before the owner is looked up.
        set.getClass();
        // Reads the referent once. Calling get again could find it cleared between the null check
        // and the call.
        InvalidationTracker.Observer invalidationObserver = (InvalidationTracker.Observer) this.ownerRef.get();
        if (invalidationObserver == null) {
            // Once the owner has been collected, the wrapper removes itself so it stops receiving
            // invalidations.
            this.tracker.removeObserver(this);
        } else {
            invalidationObserver.onInvalidated(set);
        }
    }
}
