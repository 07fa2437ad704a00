package com.netflix.mediaclient.service.logging

import com.netflix.mediaclient.service.Agent

/**
 * The logging agent.
 */
interface AuthFailureError : Agent
