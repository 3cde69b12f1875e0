package mx.selvira.durango.data.repositories.login;

import t7.a_2;

public interface LoginRepository {
    /**
     * All three strings are required, and there is no overload that leaves out the device id.
     */
    a_2 login(String email, String password, String deviceUId);
}
