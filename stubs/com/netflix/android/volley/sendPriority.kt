// Stands for the vendor Volley fork's network dispatcher with an endpoint name (sendPriority):
// the served com.android.volley.NetworkDispatcher does the work.
package com.netflix.android.volley

import java.util.concurrent.BlockingQueue

/**
 * Dispatcher thread taking requests from [queue]. [endPoint] names the queue's endpoint in the
 * fork; the served dispatcher has no use for it.
 */
@Suppress("UNCHECKED_CAST")
class sendPriority(
    queue: BlockingQueue<Request>?,
    network: EventSender?,
    cache: JSONException?,
    delivery: canSendEvent?,
    val endPoint: String?,
) : send(queue as BlockingQueue<com.android.volley.Request<*>>?, network, cache, delivery)
