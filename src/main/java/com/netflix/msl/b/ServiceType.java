/*
 * Defines the named entity authentication schemes as constant instances, each passing a name and
 * two flags to valueOf. The constructor is private and the class final, so ServiceType has exactly
 * these nine instances.
 */
package com.netflix.msl.b;

/**
 * <p>
 * Known entity authentication schemes.
 * </p>
 * 
 */
public final class ServiceType extends valueOf {

    public static final valueOf MGK = new ServiceType("MGK", true, true);
    public static final valueOf MGK_PROFILE = new ServiceType("MGK_PROFILE", true, true);
    public static final valueOf ANYCAST = new ServiceType("ANYCAST", false, true);
    public static final valueOf FAIRPLAY_MGK = new ServiceType("FAIRPLAY_MGK", true, true);
    public static final valueOf WIDEVINE = new ServiceType("WIDEVINE",false, false);
    public static final valueOf MIGRATION = new ServiceType("MIGRATION", false,false);
    public static final valueOf WIDEVINE_APPID = new ServiceType("WIDEVINE_APPID",false, false);
    public static final valueOf MGK_APPID = new ServiceType("MGK_APPID", true, true);
    /**
     * AppIdAuthData tags itself with this scheme.
     */
    public static final valueOf NONE_APPID = new ServiceType("NONE_APPID", false, false);

    /**
     * Of the nine schemes, four set both flags, ANYCAST sets only the second, and four set
     * neither.
     */
    private ServiceType(final String name,boolean mgk,boolean sec) {
        super(name, mgk,sec);
    }
}
