package androidx.lifecycle.runtime;

/**
 * Class containing identifiers referenced by the lifecycle library.
 */
public final class R {

    private R() {
    }

    public static final class id {
        public static int view_tree_lifecycle_owner = 2131362758;

        private id() {
        }
    }
}
