/*
 * Dagger factory for WebDataSourceImpl: create() hands out one shared factory kept in
 * InstanceHolder, while get() and newInstance() build a fresh WebDataSourceImpl on every call,
 * because the implementation takes no dependencies.
 */
package mx.selvira.durango.data.sources.web;

import dagger.internal.Factory;

public final class WebDataSourceImpl_Factory implements Factory {
    public static WebDataSourceImpl_Factory create() {
        WebDataSourceImpl_Factory INSTANCE = WebDataSourceImpl_Factory.InstanceHolder.getInstance();
        return INSTANCE;
    }

    public static WebDataSourceImpl newInstance() {
        WebDataSourceImpl webDataSource = new WebDataSourceImpl();
        return webDataSource;
    }

    @Override
    public WebDataSourceImpl get() {
        WebDataSourceImpl webDataSource = WebDataSourceImpl_Factory.newInstance();
        return webDataSource;
    }

    public final static class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, that is on the first create() or
         * getInstance() call, through JVM class initialization.
         */
        private static final WebDataSourceImpl_Factory INSTANCE = new WebDataSourceImpl_Factory();

        private InstanceHolder() {
        }

        public static WebDataSourceImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
