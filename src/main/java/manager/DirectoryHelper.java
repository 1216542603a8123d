package manager;

import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A book's catalogue (volumes with their chapters) as one chapter list in reading order, the first
 * chapter of each volume carrying the volume's name.
 */
public class DirectoryHelper {
    private static final DirectoryHelper INSTANCE = new DirectoryHelper();

    public static DirectoryHelper getInstance() {
        return INSTANCE;
    }

    public List<Chapter> toChapterList(List<DirectoryBean> directory) {
        List<Chapter> chapters = new ArrayList<>();
        for (DirectoryBean volume : directory) {
            if (volume.getChapter_list() == null) {
                continue;
            }
            for (int i = 0; i < volume.getChapter_list().size(); i++) {
                Chapter c = volume.getChapter_list().get(i);
                if (i == 0) {
                    c.setVolumeName(volume.getVolume_name());
                }
                chapters.add(c);
            }
        }
        return chapters;
    }
}
