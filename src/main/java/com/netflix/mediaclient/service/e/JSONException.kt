package com.netflix.mediaclient.service.e

import android.content.Context
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.BasicNetwork

/**
 * The network of the data request queue: Volley's basic network over the given HTTP stack.
 */
class JSONException(context: Context, httpStack: BaseHttpStack) : BasicNetwork(httpStack)
