package ralmevik.iyhgb.vyhda.entity;

/**
 * Posted on EventBus when the media folder has changed.
 */
public class RefreshEvent {
}
