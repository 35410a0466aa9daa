package synefen.InvitationDesign;

/**
 * Holds the app's custom C2D_MESSAGE permission name, which is prefixed with the package name.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "synefen.InvitationDesign.permission.C2D_MESSAGE";
    }
}
