package alpha.tubi.tv.model;

/**
 * One programme category from the "categories" node; the field names are the node's keys.
 */
public class CategoryModel {
    private String id;
    private String name;
    private String logourlpng;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogourlpng() {
        return logourlpng;
    }
}
