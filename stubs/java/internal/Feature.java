// Stand-in for the Facebook SDK's FeatureManager.Feature (not in this build), named by app.dispatch.ActionDispatcher.onStateChanged; only the members that file uses.
package internal;

public enum Feature {
    CrashReport,
    ErrorReport,
    AnrReport
}
