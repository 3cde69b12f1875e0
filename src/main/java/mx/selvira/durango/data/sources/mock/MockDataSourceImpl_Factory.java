/*
 * Creates MockDataSourceImpl, which has no dependencies. Because the factory holds no state,
 * create() returns one shared factory kept in InstanceHolder instead of allocating a new one.
 */
package mx.selvira.durango.data.sources.mock;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MockDataSourceImpl_Factory implements Factory<MockDataSourceImpl> {
  @Override
  public MockDataSourceImpl get() {
    return newInstance();
  }

  public static MockDataSourceImpl_Factory create() {
    // The factory is shared but its products are not: get() still builds a new MockDataSourceImpl
    // on every call.
    return InstanceHolder.getInstance();
  }

  public static MockDataSourceImpl newInstance() {
    return new MockDataSourceImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field on first access to InstanceHolder, lazily and thread-safely,
     * with no explicit locking.
     */
    private static final MockDataSourceImpl_Factory INSTANCE = new MockDataSourceImpl_Factory();

    private InstanceHolder() {}

    public static MockDataSourceImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
