package event;

import java.util.List;

/**
 * Posted on the EventBus with the images picked for the comment being written.
 */
public class CommentImageEvent {
    private final List<String> imageList;

    public CommentImageEvent(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
