package mx.selvira.durango.data.sources.web;

import W6.a_2;

public final class WebDataSourceImpl implements WebDataSource {
    @Override // mx.selvira.durango.data.sources.web.WebDataSource
    public Object getSubscriptionWebUrl(a_2<? super String> continuation) {
        // A fixed URL returned at once; the continuation is never used.
        return "https://www.dailypaper.example/suscripcion/";
    }
}
