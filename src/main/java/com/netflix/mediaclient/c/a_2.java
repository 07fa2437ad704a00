/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.netflix.mediaclient.c;

public final class a_2 {
}
