// Stands for the vendor Volley fork's toolbox cache that keeps nothing (c.values): the served
// com.android.volley.toolbox.NoCache.
package com.netflix.android.volley.c

typealias values = com.android.volley.toolbox.NoCache
