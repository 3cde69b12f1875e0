package mx.selvira.durango.data.repositories.register;

import mx.selvira.durango.domain.models.register.RegisterRequest;

import t7.a_2;

public interface RegisterRepository {

    /**
     * The whole request is passed as one object rather than as separate fields.
     */
    a_2 registerUser(RegisterRequest registerRequest);
}
