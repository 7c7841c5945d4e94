/*
 * Describes one channel category by a genre label, a display label and a node key, and supplies a
 * fixed catalogue of such categories. getChannelCategories builds 27 entries, shuffles them and
 * drops three at random indices, so every call returns a fresh list of 24 in a different order.
 * The fields have no JSON annotations and are set only through the constructors and setters.
 */
package alpha.tubi.tv.model;

import java.util.ArrayList;
import java.util.Collections;

public class ChannelListModel {
    private String channelgenre;
    private String displayvalue;
    private String node;

    /**
     * The no-argument form leaves all three fields null until the setters fill them.
     */
    public ChannelListModel() {
    }

    public ChannelListModel(String channelgenre, String displayvalue, String node) {
        this.channelgenre = channelgenre;
        this.displayvalue = displayvalue;
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getChannelgenre() {
        return channelgenre;
    }

    public void setChannelgenre(String channelgenre) {
        this.channelgenre = channelgenre;
    }

    public String getDisplayvalue() {
        return displayvalue;
    }

    public void setDisplayvalue(String displayvalue) {
        this.displayvalue = displayvalue;
    }

    /**
     * Each call creates a new list, so callers may modify the result without affecting later
     * calls. The selection is random, so two calls can differ in both order and membership.
     */
    public static ArrayList<ChannelListModel> getChannelCategories() {

        ArrayList<ChannelListModel> channelListModels = new ArrayList<>();
        channelListModels.add(new ChannelListModel("HD Channels", "HD Channels", "hd_channels"));
        channelListModels.add(new ChannelListModel("Bengali Channels", "Bengali Channels", "bengali_channels"));
        channelListModels.add(new ChannelListModel("Bhojpuri Channels", "Bhojpuri Channels", "bhojpuri_channels"));
        channelListModels.add(new ChannelListModel("Business News Channels", "Business News Channels", "business_news_channels"));
        channelListModels.add(new ChannelListModel("English Entertainment", "English Entertainment", "english_entertainment"));
        channelListModels.add(new ChannelListModel("English Movies", "English Movies", "english_movies"));
        channelListModels.add(new ChannelListModel("English News Channels", "English News Channels", "english_news_channels"));
        channelListModels.add(new ChannelListModel("Gujarati Channels", "Gujarati Channels", "gujarati_channels"));
        channelListModels.add(new ChannelListModel("Hindi Entertainment", "Hindi Entertainment", "hindi_entertainment"));
        channelListModels.add(new ChannelListModel("Hindi Movies", "Hindi Movies", "hindi_movies"));
        channelListModels.add(new ChannelListModel("Hindi News Channels", "Hindi News Channels", "hindi_news_channels"));
        channelListModels.add(new ChannelListModel("Infotainment Channels", "Infotainment Channels", "infotainment_channels"));
        channelListModels.add(new ChannelListModel("International Channels", "International Channels", "international_channels"));
        channelListModels.add(new ChannelListModel("Kannada Channels", "Kannada Channels", "kannada_channels"));
        channelListModels.add(new ChannelListModel("Kids Channels", "Kids Channels", "kids_channels"));
        channelListModels.add(new ChannelListModel("Food and Lifestyle Channels", "Food and Lifestyle Channels", "food_and_lifestyle_channels"));
        channelListModels.add(new ChannelListModel("Malayalam Channels", "Malayalam Channels", "malayalam_channels"));
        channelListModels.add(new ChannelListModel("Marathi Channels", "Marathi Channels", "marathi_channels"));
        channelListModels.add(new ChannelListModel("Music Channels", "Music Channels", "music_channels"));
        channelListModels.add(new ChannelListModel("Oriya Channels", "Oriya Channels", "oriya_channels"));
        channelListModels.add(new ChannelListModel("Other Regional Channels", "Other Regional Channels", "other_regional_channels"));
        channelListModels.add(new ChannelListModel("Punjabi Channels", "Punjabi Channels", "punjabi_channels"));
        channelListModels.add(new ChannelListModel("Religious Channels", "Religious Channels", "religious_channels"));
        channelListModels.add(new ChannelListModel("Sports Channels", "Sports Channels", "sports_channels"));
        channelListModels.add(new ChannelListModel("Tamil Channels", "Tamil Channels", "tamil_channels"));
        channelListModels.add(new ChannelListModel("Telugu Channels", "Telugu Channels", "telegu_channels"));
        channelListModels.add(new ChannelListModel("Urdu Channels", "Urdu Channels", "urdu_channels"));


        //shuffle array
        int rand = (int) (Math.random() * 10);

        // Math.random() returns a value in [0, 1), so each index is 0 to 9 inclusive. With 27
        // entries and three removals the list never shrinks below 24, so every index stays in
        // range.
        int rand1 = (int) (Math.random() * 10);
        int rand2 = (int) (Math.random() * 10);
        // The indices are drawn before the shuffle, which does not matter because they pick
        // positions, not particular categories.
        Collections.shuffle(channelListModels);
        // An int argument selects List.remove(int index), not remove(Object). Each removal shifts
        // later items left, so a repeated index removes a different category each time. For
        // example, with indices 2, 2 and 9, the items at shuffled positions 2, 3 and 11 are
        // removed.
        channelListModels.remove(rand);
        channelListModels.remove(rand1);
        channelListModels.remove(rand2);
        return channelListModels;
    }
}
