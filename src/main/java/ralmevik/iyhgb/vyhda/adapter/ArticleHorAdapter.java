/*
 * Binds titles exactly as ArticleAdapter does, but inflates the item_hor layout.
 */
package ralmevik.iyhgb.vyhda.adapter;

import chuao.vbnhoaw.vbaosdwd.R;

/**
 * The title cells of a horizontal strip.
 */
public class ArticleHorAdapter extends ArticleAdapter {
    public ArticleHorAdapter() {
        super(R.layout.item_hor);
    }
}
