/*
 * Declares one coroutine-style call that resolves the subscription page URL as a String.
 */
package mx.selvira.durango.data.sources.web;

import kotlin.coroutines.Continuation;

public interface WebDataSource {
    Object getSubscriptionWebUrl(Continuation<? super String> continuation);
}
