/*
 * Declares the user-table operations: suspending insert, update and delete that take a Kotlin
 * Continuation, a blocking bulk removal, and two Flows that each emit one user or null.
 * removeAndInsert gets a shared body that empties the table and then inserts the given user.
 */
package mx.selvira.durango.data.sources.local.db.daos;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;

import mx.selvira.durango.data.sources.local.db.entities.UserEntity;

public interface UserDao {
    Object insertUser(UserEntity user, Continuation<? super Unit> $completion);

    Object updateUser(UserEntity user, Continuation<? super Integer> $completion);

    Object deleteUser(UserEntity user, Continuation<? super Integer> $completion);

    int removeUsers();

    Object removeAndInsert(UserEntity user, Continuation<? super Unit> $completion);

    Flow<UserEntity> findUserActive();

    Flow<UserEntity> findUserById(long id);

    // Shared body of removeAndInsert, run by the implementation inside a transaction.
    final class DefaultImpls {
        public static Object removeAndInsert(UserDao dao, UserEntity user, Continuation<? super Unit> $completion) {
            // removeUsers is blocking and runs first, so the insert that follows writes into an
            // already emptied table.
            dao.removeUsers();
            Object result = dao.insertUser(user, $completion);
            // A suspended insert returns the COROUTINE_SUSPENDED marker, which is passed up
            // unchanged so the caller suspends too; any other result means the insert finished and
            // Unit is returned.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
    }
}
