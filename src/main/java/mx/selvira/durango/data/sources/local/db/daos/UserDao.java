package mx.selvira.durango.data.sources.local.db.daos;

import valuetypes.UnitValue;

import app.coroutines.context.Continuation;

import intrinsics.Intrinsics;

import flow.Flow;

import mx.selvira.durango.data.sources.local.db.entities.UserEntity;

public interface UserDao {
    Object insertUser(UserEntity user, Continuation<? super UnitValue> $completion);

    Object updateUser(UserEntity user, Continuation<? super Integer> $completion);

    Object deleteUser(UserEntity user, Continuation<? super Integer> $completion);

    /**
     * Blocking, unlike the other writes. It returns the number of rows deleted.
     */
    int removeUsers();

    Object removeAndInsert(UserEntity user, Continuation<? super UnitValue> $completion);

    Flow findUserActive();

    Flow findUserById(long id);

    // Shared body of removeAndInsert, run by the implementation inside a transaction.
    final class DefaultImpls {
        public static Object removeAndInsert(UserDao dao, UserEntity user, Continuation<? super UnitValue> $completion) {
            dao.removeUsers();
            Object result = dao.insertUser(user, $completion);
            // The suspension marker must go straight back to the caller. Unit is returned only
            // when the insert finished without suspending.
            if (result == Intrinsics.COROUTINE_SUSPENDED) {
                return result;
            }
            return UnitValue.INSTANCE;
        }
    }
}
