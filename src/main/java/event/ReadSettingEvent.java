package event;

/**
 * Posted when the reading settings change (the reader's options, the custom background page on
 * leaving), so an open reader applies them again.
 */
public class ReadSettingEvent {
    private boolean changed = true;

    public ReadSettingEvent() {
    }

    public ReadSettingEvent(boolean changed) {
        this.changed = changed;
    }
}
