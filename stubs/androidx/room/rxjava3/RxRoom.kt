// Stand-in for androidx.room:room-rxjava3 (RxRoom's Single and Maybe builders for Room 2.7 DAOs),
// which the Maven registry does not serve. The work is done by the real room-runtime.
package androidx.room.rxjava3

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Each builder runs block on a connection of db when subscribed, on the subscribing thread;
 * isReadOnly asks for a reader connection and inTransaction wraps block in a transaction, so a
 * throw rolls it back and reaches the subscriber as an error.
 */
object RxRoom {

    /**
     * Emits block's value; a null value (no row) is an error, as a Single must hold a value.
     */
    @JvmStatic
    fun <T : Any> createSingle(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> T?
    ): Single<T> {
        return Single.fromCallable {
            performBlocking(db, isReadOnly, inTransaction, block)
                ?: throw NoSuchElementException("Query returned empty result set")
        }
    }

    /**
     * Emits block's value, or completes without a value when block returns null.
     */
    @JvmStatic
    fun <T : Any> createMaybe(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> T?
    ): Maybe<T> {
        return Maybe.fromCallable { performBlocking(db, isReadOnly, inTransaction, block) }
    }
}

fun <T : Any> createSingle(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> T?
): Single<T> = RxRoom.createSingle(db, isReadOnly, inTransaction, block)

fun <T : Any> createMaybe(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> T?
): Maybe<T> = RxRoom.createMaybe(db, isReadOnly, inTransaction, block)
