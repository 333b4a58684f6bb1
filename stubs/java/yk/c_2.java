// Stand-in for the OneSignal push SDK's log levels (not rebuilt here; obfuscated name yk.c_2).
package yk;

public enum c_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
