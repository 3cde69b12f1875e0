/*
 * Hands out one lazily compiled statement to a single caller at a time, with an atomic flag
 * serving as the lock, and compiles a fresh statement for anyone who arrives while it is taken.
 * Each acquire must be paired with a release of the same statement, or the shared one stays
 * locked.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 这个类可以用于创建一个无锁且线程安全的`SupportSQLiteStatement`，
 * 它可以被重复使用来执行静态查询。
 * 由它创建的语句在主线程上是不被允许的。
 */
abstract class SharedSQLiteStatement(
        private val database: RoomDatabase
) {
    private val lock: AtomicBoolean = AtomicBoolean(false)

    private val stmt : SupportSQLiteStatement by lazy  { database.compileStatement(createQuery()) }

    /**
     * 返回一个可以用来执行该语句的`SupportSQLiteStatement`。
     * 若共享语句空闲，则锁定并返回它，否则编译一个新的语句。
     * 不能在主线程上调用。
     * @return A SupportSQLiteStatement that is ready to be bound and
     *         executed.
     */
    open fun acquire(): SupportSQLiteStatement {
        //检查是否运行在主线程（不被允许）
        assertNotMainThread()
        // compareAndSet flips false to true for exactly one caller; a second caller while the flag
        // is held sees true and gets a private statement instead.
        return if (lock.compareAndSet(false, true)) {
            stmt
        } else {
            database.compileStatement(createQuery())
        }
    }

    /**
     * 检查是否运行在主线程
     */
    open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    /**
     * 构建这个语句需要的SQL语句
     */
    abstract fun createQuery(): String

    /**
     * 释放通过acquire()获取的语句；若它是共享语句，则解除锁定。
     * @param statement 语句
     */
    open fun release(statement: SupportSQLiteStatement) {
        // Identity check: privately compiled statements never match, so releasing them leaves the
        // flag untouched.
        if (statement === stmt) {
            lock.set(false)
        }
    }
}
