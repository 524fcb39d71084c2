/*
 * Holds one entry's title, image address and description as public fields. It is Serializable so
 * it can travel as an Intent extra.
 */
package ralmevik.iyhgb.vyhda.entity;

import java.io.Serializable;

public class DataModel implements Serializable {
    public String title;
    public String img;
    public String des;

    public DataModel(String title, String img, String des) {
        this.title = title;
        this.img = img;
        this.des = des;
    }
}
