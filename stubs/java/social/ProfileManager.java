// Stand-in for the Facebook SDK's ProfileManager (not served).
package social;

/** Holds the current profile. */
public final class ProfileManager {
    public static final Companion Companion = new Companion();
    private static final ProfileManager INSTANCE = new ProfileManager();

    private Profile currentProfile;

    public Profile getCurrentProfile() {
        return currentProfile;
    }

    /** writeToCache is accepted for the callers' sake; the profile is kept in memory only. */
    public void setCurrentProfile(Profile profile, boolean writeToCache) {
        this.currentProfile = profile;
    }

    public static final class Companion {
        private Companion() {
        }

        public ProfileManager getInstance() {
            return INSTANCE;
        }
    }
}
