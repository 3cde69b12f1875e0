/*
 * Registers a fixed series of key managers and proto serialization groups when the class
 * initializes. The static block first builds a one-entry map from Y4.MyClassA.class to a
 * FeatureFlags for each of the codes 0, 3, 4, 2, 6, 7, 5 and 8, checking for a duplicate class,
 * and then calls register. register passes AeadKeyManagerFactory.INSTANCE to Y4.k_2.d and then
 * hands Y4.k_2.b one AeadKeyManager per key class. It also adds serializer and parser groups to
 * the object in f5.g.value2. How far it gets depends on c5.MyClassA.value1() and on whether a JCA
 * provider offers AES/GCM-SIV.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import k5.B0_2;
import k5.D0_2;
import k5.G_2;
import k5.K;
import k5.T_2;
import k5.v0_2;
import k5.y0_2;

public abstract class AeadRegistry {
    static {
        // A GeneralSecurityException from register is wrapped in ExceptionInInitializerError, so
        // the class fails to load. The duplicate-check IllegalArgumentException is unchecked and
        // passes this catch; the JVM wraps it in the same error.
        try {
            // Each block builds a one-element array, so its map and loop hold a single entry. The
            // codes used here are the same eight that register later pairs with its managers.
            FeatureFlags[] primitives = new FeatureFlags[1];
            primitives[0] = new FeatureFlags(0, Y4.MyClassA.class);

            Map<Class<?>, FeatureFlags> primitiveFactories = new HashMap<>();

            // Each factory is stored under its primitiveClass, and a second factory for a class
            // already present stops initialization.
            for (FeatureFlags factory : primitives) {
                Class<?> primitiveClass = factory.primitiveClass;
                if (primitiveFactories.containsKey(primitiveClass)) {
                    // The message comes from E1.MyClassA.k, which is given the offending class and
                    // a StringBuilder that already holds the fixed prefix.
                    throw new IllegalArgumentException(
                            E1.MyClassA.k(primitiveClass,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
                primitiveFactories.put(primitiveClass, factory);
            }

            Class<?> primitive = primitives[0].primitiveClass;
            Collections.unmodifiableMap(primitiveFactories);
            // This repeats the one-entry build and check for code 3, which register pairs with
            // G_2. The blocks below do the same for codes 4, 2, 6, 7, 5 and 8, in that order.
            FeatureFlags[] primitives1 = new FeatureFlags[1];
            primitives1[0] = new FeatureFlags(3, Y4.MyClassA.class);

            Map<Class<?>, FeatureFlags> primitiveFactories1 = new HashMap<>();

            for (FeatureFlags factory : primitives1) {
                Class<?> primitiveClass = factory.primitiveClass;
                if (primitiveFactories1.containsKey(primitiveClass)) {
                    throw new IllegalArgumentException(
                            E1.MyClassA.k(primitiveClass,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
                primitiveFactories1.put(primitiveClass, factory);
            }

            Class<?> primitive1 = primitives1[0].primitiveClass;
            Collections.unmodifiableMap(primitiveFactories1);
            FeatureFlags[] primitives2 = new FeatureFlags[1];
            // Code 4 is paired by register with K.class, which is registered only when GCM-SIV is
            // available.
            primitives2[0] = new FeatureFlags(4, Y4.MyClassA.class);

            Map<Class<?>, FeatureFlags> primitiveFactories2 = new HashMap<>();

            for (FeatureFlags factory : primitives2) {
                Class<?> primitiveClass = factory.primitiveClass;
                if (primitiveFactories2.containsKey(primitiveClass)) {
                    throw new IllegalArgumentException(
                            E1.MyClassA.k(primitiveClass,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
                primitiveFactories2.put(primitiveClass, factory);
            }

            Class<?> primitive2 = primitives2[0].primitiveClass;
            Collections.unmodifiableMap(primitiveFactories2);
            FeatureFlags[] primitives3 = new FeatureFlags[1];
            // Code 2 is paired with k5.u_2.class, which register adds only after the
            // c5.MyClassA.value1() early return.
            primitives3[0] = new FeatureFlags(2, Y4.MyClassA.class);

            Map<Class<?>, FeatureFlags> primitiveFactories3 = new HashMap<>();

            for (FeatureFlags factory : primitives3) {
                Class<?> primitiveClass = factory.primitiveClass;
                if (primitiveFactories3.containsKey(primitiveClass)) {
                    throw new IllegalArgumentException(
                            E1.MyClassA.k(primitiveClass,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
                primitiveFactories3.put(primitiveClass, factory);
            }

            Class<?> primitive3 = primitives3[0].primitiveClass;
            Collections.unmodifiableMap(primitiveFactories3);
            FeatureFlags[] primitives4 = new FeatureFlags[1];
            // Code 6 is paired with v0_2 in register.
            primitives4[0] = new FeatureFlags(6, Y4.MyClassA.class);

            Map<Class<?>, FeatureFlags> primitiveFactories4 = new HashMap<>();

            for (FeatureFlags factory : primitives4) {
                Class<?> primitiveClass = factory.primitiveClass;
                if (primitiveFactories4.containsKey(primitiveClass)) {
                    throw new IllegalArgumentException(
                            E1.MyClassA.k(primitiveClass,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
                primitiveFactories4.put(primitiveClass, factory);
            }

            Class<?> primitive4 = primitives4[0].primitiveClass;
            Collections.unmodifiableMap(primitiveFactories4);
            FeatureFlags[] primitives5 = new FeatureFlags[1];
            // Code 7 is paired with y0_2 in register.
            primitives5[0] = new FeatureFlags(7, Y4.MyClassA.class);

            Map<Class<?>, FeatureFlags> primitiveFactories5 = new HashMap<>();

            for (FeatureFlags factory : primitives5) {
                Class<?> primitiveClass = factory.primitiveClass;
                if (primitiveFactories5.containsKey(primitiveClass)) {
                    throw new IllegalArgumentException(
                            E1.MyClassA.k(primitiveClass,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
                primitiveFactories5.put(primitiveClass, factory);
            }

            Class<?> primitive5 = primitives5[0].primitiveClass;
            Collections.unmodifiableMap(primitiveFactories5);
            FeatureFlags[] primitives6 = new FeatureFlags[1];
            // Code 5 is paired with T_2 in register.
            primitives6[0] = new FeatureFlags(5, Y4.MyClassA.class);

            Map<Class<?>, FeatureFlags> primitiveFactories6 = new HashMap<>();

            for (FeatureFlags factory : primitives6) {
                Class<?> primitiveClass = factory.primitiveClass;
                if (primitiveFactories6.containsKey(primitiveClass)) {
                    throw new IllegalArgumentException(
                            E1.MyClassA.k(primitiveClass,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
                primitiveFactories6.put(primitiveClass, factory);
            }

            Class<?> primitive6 = primitives6[0].primitiveClass;
            Collections.unmodifiableMap(primitiveFactories6);
            FeatureFlags[] primitives7 = new FeatureFlags[1];
            // Code 8 is paired with D0_2 in register.
            primitives7[0] = new FeatureFlags(8, Y4.MyClassA.class);

            Map<Class<?>, FeatureFlags> primitiveFactories7 = new HashMap<>();

            for (FeatureFlags factory : primitives7) {
                Class<?> primitiveClass = factory.primitiveClass;
                if (primitiveFactories7.containsKey(primitiveClass)) {
                    throw new IllegalArgumentException(
                            E1.MyClassA.k(primitiveClass,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
                primitiveFactories7.put(primitiveClass, factory);
            }

            Class<?> primitive7 = primitives7[0].primitiveClass;
            Collections.unmodifiableMap(primitiveFactories7);
            int taglen = B0_2.CONFIG_NAME_FIELD_NUMBER;

            // register runs only after all eight checks pass, so a duplicate-class failure stops
            // initialization before anything is registered.
            register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Statements run strictly in order, and the early return and the GCM-SIV probe decide how far
     * registration goes. For example, when c5.MyClassA.value1() is true, only the managers for
     * k5.e_2 and G_2 and the CoreProtoSerializations group are added.
     */
    public static void register() throws GeneralSecurityException {
        Y4.k_2.d(AeadKeyManagerFactory.INSTANCE);
        g5.i_2.value1();
        FeatureFlags[] primitives = new FeatureFlags[1];
        primitives[0] = new FeatureFlags(0, Y4.MyClassA.class);

        // Each manager gets its key class, a one-element FeatureFlags array and a separate int,
        // and each is passed with true. Across the calls that int runs 0, 2, 1, 3, 4, 5, 6, 7.
        Y4.k_2.b(new AeadKeyManager(k5.e_2.class, primitives, 0), true);
        FeatureFlags[] primitives1 = new FeatureFlags[1];
        primitives1[0] = new FeatureFlags(3, Y4.MyClassA.class);

        Y4.k_2.b(new AeadKeyManager(G_2.class, primitives1, 2), true);
        f5.i_2 serializer = CoreProtoSerializations.PARAMETERS_SERIALIZER;
        f5.g registry = f5.g.value2;
        // Every group uses the same pairing: b takes PARAMETERS_SERIALIZER, a takes
        // PARAMETERS_PARSER, value3 takes KEY_SERIALIZER and value2 takes KEY_PARSER. Keep that
        // mapping when adding a group.
        registry.b(CoreProtoSerializations.PARAMETERS_SERIALIZER);
        registry.a(CoreProtoSerializations.PARAMETERS_PARSER);
        registry.value3(CoreProtoSerializations.KEY_SERIALIZER);
        registry.value2(CoreProtoSerializations.KEY_PARSER);
        // When this is true, registration ends with only the first two managers and the core group
        // in place.
        if (c5.MyClassA.value1()) {
            return;
        }
        FeatureFlags[] primitives2 = new FeatureFlags[1];
        primitives2[0] = new FeatureFlags(2, Y4.MyClassA.class);

        // This is the first entry past the early return: k5.u_2 with code 2, followed by the
        // NonFipsProtoSerializations group.
        Y4.k_2.b(new AeadKeyManager(k5.u_2.class, primitives2, 1), true);
        registry.b(NonFipsProtoSerializations.PARAMETERS_SERIALIZER);
        registry.a(NonFipsProtoSerializations.PARAMETERS_PARSER);
        registry.value3(NonFipsProtoSerializations.KEY_SERIALIZER);
        registry.value2(NonFipsProtoSerializations.KEY_PARSER);

        // GCM-SIV is only registered when the cipher is available
        boolean gcmSivIsSupported = true;

        try {
            // Only the outcome matters here. getInstance throws NoSuchAlgorithmException or
            // NoSuchPaddingException when no installed provider supplies this transformation.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // Either exception turns off only the K manager and the GcmSivProtoSerializations
            // group, and registration goes on below.
            gcmSivIsSupported = false;
        }

        if (gcmSivIsSupported) {
            FeatureFlags[] primitives3 = new FeatureFlags[1];
            primitives3[0] = new FeatureFlags(4, Y4.MyClassA.class);

            Y4.k_2.b(new AeadKeyManager(K.class, primitives3, 3), true);
            registry.b(GcmSivProtoSerializations.PARAMETERS_SERIALIZER);
            registry.a(GcmSivProtoSerializations.PARAMETERS_PARSER);
            registry.value3(GcmSivProtoSerializations.KEY_SERIALIZER);
            registry.value2(GcmSivProtoSerializations.KEY_PARSER);
        }

        // This part is registered whatever the probe found: T_2 with code 5, then the
        // ExtraProtoSerializations group through f5.g.value2, which is read again.
        FeatureFlags[] primitives3 = new FeatureFlags[1];
        primitives3[0] = new FeatureFlags(5, Y4.MyClassA.class);

        Y4.k_2.b(new AeadKeyManager(T_2.class, primitives3, 4), true);
        f5.i_2 kw = ExtraProtoSerializations.PARAMETERS_SERIALIZER;
        f5.g registry2 = f5.g.value2;
        registry2.b(ExtraProtoSerializations.PARAMETERS_SERIALIZER);
        registry2.a(ExtraProtoSerializations.PARAMETERS_PARSER);
        registry2.value3(ExtraProtoSerializations.KEY_SERIALIZER);
        registry2.value2(ExtraProtoSerializations.KEY_PARSER);

        FeatureFlags[] primitives4 = new FeatureFlags[1];
        primitives4[0] = new FeatureFlags(6, Y4.MyClassA.class);

        // v0_2, y0_2 and D0_2 follow with codes 6, 7 and 8, and the FinalProtoSerializations group
        // ends the sequence.
        Y4.k_2.b(new AeadKeyManager(v0_2.class, primitives4, 5), true);
        FeatureFlags[] primitives5 = new FeatureFlags[1];
        primitives5[0] = new FeatureFlags(7, Y4.MyClassA.class);

        Y4.k_2.b(new AeadKeyManager(y0_2.class, primitives5, 6), true);
        FeatureFlags[] primitives6 = new FeatureFlags[1];
        primitives6[0] = new FeatureFlags(8, Y4.MyClassA.class);

        Y4.k_2.b(new AeadKeyManager(D0_2.class, primitives6, 7), true);
        registry2.b(FinalProtoSerializations.PARAMETERS_SERIALIZER);
        registry2.a(FinalProtoSerializations.PARAMETERS_PARSER);
        registry2.value3(FinalProtoSerializations.KEY_SERIALIZER);
        registry2.value2(FinalProtoSerializations.KEY_PARSER);
    }
}
