package com.netflix.mediaclient.service

/**
 * A part of the platform that it creates, initializes and hands out by class or by name.
 */
interface Agent
