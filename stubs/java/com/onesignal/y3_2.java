package com.onesignal;

/** Stand-in for OneSignal's log levels. */
public enum y3_2 {
    NONE, VERBOSE
}
