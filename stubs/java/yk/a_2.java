// Stand-in for the OneSignal push SDK's debug manager interface (not rebuilt here; obfuscated name yk.a_2).
package yk;

public interface a_2 {
    c_2 getLogLevel();

    void setLogLevel(c_2 level);
}
