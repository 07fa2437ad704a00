package com.netflix.mediaclient.servicemgr

/**
 * A request the network agent sends: an MSL request or a direct HTTPS request.
 */
interface NetflixDataRequest
