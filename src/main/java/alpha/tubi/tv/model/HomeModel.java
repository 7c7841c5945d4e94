package alpha.tubi.tv.model;

/**
 * One Home tile: a drawable resource and its label.
 */
public class HomeModel {
    private int categoryIcon;
    private String categoryName;

    public HomeModel(int categoryIcon, String categoryName) {
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }

    public int getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
