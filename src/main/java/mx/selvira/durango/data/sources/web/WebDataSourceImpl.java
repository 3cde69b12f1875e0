/*
 * Answers the subscription URL request with a fixed string returned directly, so the caller's
 * continuation is never suspended or resumed.
 */
package mx.selvira.durango.data.sources.web;

import kotlin.coroutines.Continuation;

public final class WebDataSourceImpl implements WebDataSource {
    @Override // mx.selvira.durango.data.sources.web.WebDataSource
    public Object getSubscriptionWebUrl(Continuation<? super String> continuation) {
        return "https://www.news-portal.example/suscripcion/";
    }
}
