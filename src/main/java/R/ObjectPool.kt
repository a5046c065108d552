/*
 * Keeps reusable instances in an array that works as a stack. release pushes at index size and
 * acquire pops the most recently released instance. Only slots 0 until size hold instances.
 */
package R

open class ObjectPool<T : Any> {
    @JvmField
    var size = 0

    @JvmField
    val pool: Array<Any?>

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        // Every slot starts null, and the capacity is fixed for the life of the pool.
        pool = arrayOfNulls(maxSize)
    }

    constructor() {
        // The default capacity is 256 slots.
        pool = arrayOfNulls(256)
    }

    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        // An empty pool returns null, so the caller has to create a fresh instance.
        return if (size > 0) {
            val lastIndex = size - 1
            val instance = pool[lastIndex] as T
            // Clearing the popped slot stops the pool from keeping a reference to an instance it
            // has handed out.
            pool[lastIndex] = null
            size--
            instance
        } else {
            null
        }
    }

    open fun release(entry: T) {
        // When the pool is full, the entry is dropped without any signal.
        if (size < pool.size) {
            pool[size] = entry
            size++
        }
    }

    open fun releaseIfAbsent(instance: T): Boolean {
        // Membership is checked by identity (===). A duplicate throws IllegalStateException, so a
        // false result only means the pool was full.
        check(!pool.containsPoolInstance(instance)) { "Already in the pool!" }
        return if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else {
            false
        }
    }

    private fun Array<Any?>.containsPoolInstance(instance: T): Boolean {
        // Only the live slots below size are scanned.
        return (0 until size).any { this[it] === instance }
    }
}
