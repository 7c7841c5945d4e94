/*
 * Holds the app's cloud-to-device message permission name as a constant.
 */
package alpha.tubi.tv;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "alpha.tubi.tv.permission.C2D_MESSAGE";
    }
}
