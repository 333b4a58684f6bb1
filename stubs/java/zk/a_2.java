// Stand-in for the OneSignal push SDK's debug manager (not rebuilt here; obfuscated name zk.a_2): keeps the log level.
package zk;

public final class a_2 implements yk.a_2 {
    private volatile yk.c_2 logLevel = yk.c_2.WARN;

    @Override
    public yk.c_2 getLogLevel() {
        return logLevel;
    }

    @Override
    public void setLogLevel(yk.c_2 level) {
        this.logLevel = level;
    }
}
