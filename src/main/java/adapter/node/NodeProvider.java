/*
 * Lets an object expose one tree node, which may be null.
 */
package adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

public interface NodeProvider {
    @Nullable
    BaseNode getNode();
}
