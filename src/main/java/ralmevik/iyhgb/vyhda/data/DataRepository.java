/*
 * Parses the bundled data file on first use into two maps keyed by type, one of titles and one of
 * images, and serves copies of their lists. Every public method first calls the synchronized load,
 * so the file is read once and later calls only read the maps. Keys keep the order in which types
 * first appear, and each list keeps line order.
 */
package ralmevik.iyhgb.vyhda.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ralmevik.iyhgb.vyhda.App;
import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * Titles and images from assets/data.txt, read once. A line is "type, title, image, description"
 * for a title and "type, image" for an image, tab separated; images are paths on IMAGE_HOST.
 */
public class DataRepository {
    private static final String IMAGE_HOST = "https://i.example.com/";
    private static Map<String, List<DataModel>> titles;
    private static Map<String, List<DataModel>> images;

    private static synchronized void load() {
        // titles is assigned last in load, so a non-null value means both maps are complete.
        if (titles != null) {
            return;
        }
        Map<String, List<DataModel>> t = new LinkedHashMap<>();
        Map<String, List<DataModel>> i = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getInstance().getAssets().open("data.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                // Exactly two tab-separated fields mark an image entry, which gets no title and no
                // description.
                if (f.length == 2) {
                    i.computeIfAbsent(f[0], k -> new ArrayList<>()).add(new DataModel(null, IMAGE_HOST + f[1], null));
                } else {
                    t.computeIfAbsent(f[0], k -> new ArrayList<>()).add(new DataModel(f[1], IMAGE_HOST + f[2], f[3]));
                }
            }
        } catch (IOException e) {
            // A read failure becomes an unchecked exception. The maps stay null, so the next call
            // reads the file again.
            throw new IllegalStateException(e);
        }
        images = i;
        titles = t;
    }

    public static List<DataModel> getDataByType(String type) {
        load();
        // Callers get a new list they may change without touching the cache. An unknown type gives
        // an empty list.
        return new ArrayList<>(titles.getOrDefault(type, new ArrayList<>()));
    }

    public static List<DataModel> getImages(String type) {
        load();
        return new ArrayList<>(images.getOrDefault(type, new ArrayList<>()));
    }

    /**
     * The titles of every type whose title holds the keyword, in file order.
     */
    public static List<DataModel> search(String keyword) {
        load();
        List<DataModel> result = new ArrayList<>();
        for (List<DataModel> list : titles.values()) {
            for (DataModel model : list) {
                if (model.title.contains(keyword)) {
                    result.add(model);
                }
            }
        }
        return result;
    }
}
