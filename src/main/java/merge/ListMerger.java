package merge;

import com.zenleno.ireader.community.server.entity.forum.Blog;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts of a new page that the list does not show yet (a post can move to a later page while
 * the user scrolls).
 */
public class ListMerger {
    private static final ListMerger INSTANCE = new ListMerger();

    public static ListMerger getInstance() {
        return INSTANCE;
    }

    public List<Blog> merge(List<Blog> shown, List<Blog> page) {
        List<Blog> added = new ArrayList<>();
        for (Blog blog : page) {
            boolean present = false;
            for (Blog old : shown) {
                if (old.getId() == blog.getId()) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                added.add(blog);
            }
        }
        return added;
    }
}
