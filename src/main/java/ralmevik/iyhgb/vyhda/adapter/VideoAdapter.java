/*
 * Behaves exactly as ArticleAdapter, with the same item_article layout and bindings.
 */
package ralmevik.iyhgb.vyhda.adapter;

public class VideoAdapter extends ArticleAdapter {
}
