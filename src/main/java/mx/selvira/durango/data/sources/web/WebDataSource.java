package mx.selvira.durango.data.sources.web;

import W6.a_2;

public interface WebDataSource {
    /**
     * Returns Object rather than String, so an implementation can hand back the URL directly, as
     * WebDataSourceImpl does.
     */
    Object getSubscriptionWebUrl(a_2<? super String> continuation);
}
