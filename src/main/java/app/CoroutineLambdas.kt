/*
 * Forwards single suspending calls: opening a URI through a handler, sending a request through a
 * client, emitting a prefixed string on a controller's events, collecting flows, invoking a
 * suspend function with a scope, or emitting one value. The functions share no state, need no call
 * order and suspend until the forwarded call returns.
 */
package app

import app.flow.Controller
import android.net.Uri
import androidx.lifecycle.e_2
import client.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flows.ScopedFlow
import flows.FeatureFlags
import flows.Collector
import request.RequestSender

suspend fun runCase0(holder: UriOpener, uri: Uri) {
    val value = holder.handler;
    value.handle(uri);
}



suspend fun runCase1(holder: RequestSender, arg: Request): Any? {
    val value = holder.client;
    // The result of send is returned as Any?, so callers must cast it themselves.
    return value.send(arg);
}

suspend fun runCase2(controller: Controller, text: String) {
  val events = controller.events;
  // An empty text still emits the bare "refreshReadyState:" prefix.
  events.emit("refreshReadyState:" + text);
}

suspend fun runCase3(flow: Flow<*>, config: ProducerScope<*>) {

    flow.collect(e_2(config, 0));
    
}

suspend fun runCase4(scope: CoroutineScope, function: suspend (CoroutineScope) -> Unit) {
    function(scope);
}

suspend fun runCase5(config: ProducerScope<*>, flow: Flow<*>) {
// Same as runCase3 except that e_2 receives 1 instead of 0.
flow.collect(e_2(config, 1))
}
suspend fun runCase6(config: ProducerScope<*>, fb: ScopedFlow) {
    fb.collectTo(config);


}
suspend fun runCase7(collector: FlowCollector<Any?>, flags: FeatureFlags) {
flags.flow.collect(collector);
}

suspend fun runCase8(flow: Flow<*>, collector: Collector) {
  flow.collect(collector);
}

suspend fun runCase9(value: Any?, collector: FlowCollector<Any?>) {
collector.emit(value);
}
