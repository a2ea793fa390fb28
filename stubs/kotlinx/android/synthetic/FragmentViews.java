package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kotlin Android Extensions view lookup (its compiler plugin does not run under
 * Maven): a fragment's view by id, or null while the fragment has no view.
 */
public final class FragmentViews {

    private FragmentViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
