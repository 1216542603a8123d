/*
 * Supplies, for a given view, the array of animators to run on it.
 */
package animation;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface AnimatorProvider {
    @NotNull
    Animator[] getAnimators(@NotNull View view);
}
